/*
 * Coroutine body with two phases sharing flagState: a run that finds the flag false only sets it
 * to true, and each run that finds it true stores System.currentTimeMillis() in timeState. For
 * example, starting from false, run one makes the flag true and leaves timeState alone, and run
 * two writes the current time.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class ToggleFlagLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState flagState;
    public final MutableState timeState;

    public ToggleFlagLambda(MutableState flagState, MutableState timeState, Continuation continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.timeState = timeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleFlagLambda that = new ToggleFlagLambda(flagState, timeState, continuation);
        // Each start gets a fresh instance sharing the same two state holders.
        return that;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ToggleFlagLambda continuation_1 = (ToggleFlagLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        float txt_2 = TrackMenu.baseSize;
        MutableState flagState_4 = flagState;
        // flagState must hold a non-null Boolean, since its value is cast and unboxed.
        boolean audioList_12 = ((Boolean) flagState_4.getValue()).booleanValue();
        Unit unit = L3.z_2.a;
        // First run only sets the flag; later runs record the time
        if (!audioList_12) {
            flagState_4.setValue(Boolean.TRUE);
            return unit;
        }
        // The time is boxed into a Long, so timeState is expected to hold Long values.
        Long timestamp_2 = System.currentTimeMillis();
        MutableState timeState_4 = timeState;
        timeState_4.setValue(timestamp_2);
        return unit;
    }
}
