/*
 * One-shot coroutine body. Step 0 does nothing; any other step sets the loading flag to true and
 * then calls ChannelScreens.updateSelectionFromState with the channels, favorites and playlist
 * states. create copies the captured states into a new instance for the given completion. invoke
 * runs it once and always returns Unit.
 */
package app.channels3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int step;
    public final MutableState loading;
    public final MutableState channelsState;
    public final MutableState favoritesState;
    public final MutableState playlistState;

    public ReloadJob(int step, MutableState loading, MutableState channelsState, MutableState favoritesState, MutableState playlistState, Continuation completion) {
        super(2, completion);
        this.step = step;
        this.loading = loading;
        this.channelsState = channelsState;
        this.favoritesState = favoritesState;
        this.playlistState = playlistState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
         MutableState favoritesState = this.favoritesState;
         MutableState playlistState = this.playlistState;
        return new ReloadJob(this.step, this.loading, this.channelsState, favoritesState, playlistState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadJob job = (ReloadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState loading;
        Unit unit;
        ResultKt.throwOnFailure(result);
        unit = Unit.INSTANCE;
        switch (this.step) {
            case 0:
                return unit;
            default:
                break;
        }
        loading = this.loading;
        float baseSize = ChannelScreens.baseSize;
        // Loading is set before the selection update, so the flag is already true while
        // updateSelectionFromState runs.
        loading.setValue(Boolean.TRUE);
        MutableState channelsState = this.channelsState;
        MutableState favoritesState = this.favoritesState;
        MutableState playlistState = this.playlistState;
        ChannelScreens.updateSelectionFromState(channelsState, favoritesState, playlistState);
        return unit;
    }
}
