/*
 * Suspend lambda that maps a Boolean to its negation without suspending, so true gives false.
 * invoke makes a fresh instance through create, which stores the Boolean in flag, and then runs
 * invokeSuspend, which returns the opposite of flag.
 */
package app.flag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class NegatedFlagSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean flag;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final NegatedFlagSuspend suspendLambda = new NegatedFlagSuspend(2, continuation);
        suspendLambda.flag = (Boolean) value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flagValue = (Boolean) value;
        // Calling booleanValue makes a null argument fail here, before create runs.
        flagValue.booleanValue();
        return ((NegatedFlagSuspend) create(flagValue, (Continuation) continuation)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3.a_2.e(result);
        return !this.flag;
    }

    public NegatedFlagSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
