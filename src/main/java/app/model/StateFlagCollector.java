/*
 * Runs once as a coroutine body: it reads the stored state and passes onResult whether the state's
 * value is non-null. create copies the callback and state into a fresh instance for each run.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateFlagCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final MutableState state;

    public StateFlagCollector(Function1 onResult, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateFlagCollector(this.onResult, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for this call and runs its body directly with L3.z_2.a. The
        // body's return value is discarded and unit is returned.
        StateFlagCollector collector = (StateFlagCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = L3.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3.a_2.e(result);
        // Reports whether an option is currently selected
        Boolean hasValue = (F2.PlaylistField) this.state.getValue() != null;
        this.onResult.invoke(hasValue);
        return L3.z_2.a;
    }
}
