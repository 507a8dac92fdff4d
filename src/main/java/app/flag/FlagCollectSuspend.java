/*
 * Suspend lambda that reads the current Boolean in a MutableState and hands it to a collector
 * function, finishing in one step. invoke builds a fresh instance through create, runs
 * invokeSuspend on it, and returns the Unit it holds, whatever invokeSuspend returned.
 */
package app.flag;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class FlagCollectSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 collector;
    public final MutableState state;

    public FlagCollectSuspend(Function1 collectorHolder, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.collector = collectorHolder;
        this.state = stateHolder;
    }

    @Override
    public final Continuation create(Object source, Continuation completion) {
        // Ignores source and copies collector and state into the new instance, so only the
        // continuation differs.
        return new FlagCollectSuspend(collector, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FlagCollectSuspend suspendLambda = (FlagCollectSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = L3.z_2.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object observer) {
        L3.a_2.e(observer);
        // The state is read when invokeSuspend runs, not when the lambda was built, so the
        // collector gets the value current at that moment. A null value fails at booleanValue,
        // before the collector is called.
        Boolean flagValue = (Boolean) state.getValue();
        flagValue.booleanValue();
        collector.invoke(flagValue);
        return L3.z_2.a;
    }
}
