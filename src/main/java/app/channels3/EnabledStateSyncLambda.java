/*
 * Coroutine body that reads TrackMenu.isEnabled(enabledState) and reports the Boolean to onChanged
 * once per run. It has no suspension point, so invoke finishes all the work before returning Unit.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class EnabledStateSyncLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 onChanged;
    public final MutableState enabledState;

    public EnabledStateSyncLambda(Function1 onChanged, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.onChanged = onChanged;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same callback and state; the receiver
        // argument is not kept.
        EnabledStateSyncLambda that = new EnabledStateSyncLambda(onChanged, enabledState, continuation);
        return that;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts require a CoroutineScope and a Continuation; invokeSuspend then runs with Unit
        // as its resume value.
        EnabledStateSyncLambda continuation_1 = (EnabledStateSyncLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to L3.a_2.e before the state is read.
        L3.a_2.e(obj);
        Boolean resumeWith = TrackMenu.isEnabled(enabledState);
        onChanged.invoke(resumeWith);
        return L3.z_2.a;
    }
}
