/*
 * Suspend lambda of two arguments whose body loads state from StateSource. invoke ignores its
 * first argument, builds a fresh instance bound to the given completion, and runs its body at
 * once, returning whatever load returns.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.state.StateSource;

public final class FetchStateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public FetchStateContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so one lambda object can be invoked many times.
        return new FetchStateContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return g(p0, p1);
    }

    public final Object g(Object p0, Object p1) {
        return
                ((FetchStateContinuation) create(p0, (Continuation) p1))
                        .invokeSuspend(L3.z_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        return StateSource.INSTANCE.load();
    }
}
