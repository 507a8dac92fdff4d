/*
 * Suspend lambda of two arguments that returns the negation of a Boolean. create stores the
 * Boolean in a fresh instance bound to the completion, and invoke runs that instance's body at
 * once.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class InvertBooleanContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean inverted;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        InvertBooleanContinuation invertBooleanContinuation = new InvertBooleanContinuation(2, completion);
        // The unboxing cast throws if the value is null or not a Boolean.
        invertBooleanContinuation.inverted = (Boolean) value;
        return invertBooleanContinuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Boolean) p0).booleanValue();
        // A fresh instance per call keeps inverted from being shared between invocations.
        return ((InvertBooleanContinuation) create(p0, (Continuation) p1)).invokeSuspend(L3.z_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        return !this.inverted;
    }

    public InvertBooleanContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
