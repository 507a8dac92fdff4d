/*
 * Coroutine body that records title changes of a LiveUiState. When trackName.title and the name in
 * lastName do not match by Z3.k_2.a, it stores the title in lastName and the current time in
 * milliseconds in lastChangeTime. A run with an unchanged title writes nothing, so lastChangeTime
 * marks the last change, not the last run.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class TrackChangeTimestampLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This is the object whose title field is read twice per run, once to compare and once to
     * store.
     */
    public final LiveUiState trackName;
    public final MutableState lastName;
    public final MutableState lastChangeTime;

    public TrackChangeTimestampLambda(LiveUiState trackName, MutableState lastName, MutableState lastChangeTime, Continuation continuation) {
        super(2, continuation);
        this.trackName = trackName;
        this.lastName = lastName;
        this.lastChangeTime = lastChangeTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState lastNameState_1 = lastName;
        MutableState lastChangeTimeState_1 = lastChangeTime;
        // The copy shares both MutableState holders, so each run sees what earlier runs stored.
        TrackChangeTimestampLambda that = new TrackChangeTimestampLambda(trackName, lastNameState_1, lastChangeTimeState_1, continuation);
        return that;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        TrackChangeTimestampLambda continuation_1 = (TrackChangeTimestampLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        LiveUiState name = trackName;
        String title_1 = name.title;
        float tag_1 = TrackMenu.baseSize;
        // lastName must hold a String or null, since its value is cast before comparing.
        MutableState nameState = lastName;
        // Remember the new title and when it changed
        if (!Z3.k_2.a(title_1, (String) nameState.getValue())) {
            // Example: lastName holds "News" and the title is "Sports", so lastName becomes
            // "Sports" and lastChangeTime gets the current milliseconds.
            nameState.setValue(name.title);
            Long timestamp_1 = System.currentTimeMillis();
            MutableState timeState = lastChangeTime;
            timeState.setValue(timestamp_1);
        }
        return L3.z_2.a;
    }
}
