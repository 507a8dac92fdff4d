/*
 * Coroutine body that sets the view model's searchQueryFlow value to null when the playback state
 * captured at construction is a PlaybackIdle. invoke runs a fresh copy from create and returns
 * L3.Unit.INSTANCE.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import player.PlaybackIdle;
import player.PlaybackState;

public final class ResetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackState playbackState;
    public final ChannelListViewModel viewModel;

    public ResetSuspend(PlaybackState playbackState, ChannelListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.playbackState = playbackState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSuspend(this.playbackState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetSuspend resetSuspend = (ResetSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = L3.Unit.INSTANCE;
        resetSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // The check reads the PlaybackState captured when this object was built, not a live value,
        // so a later state change does not affect a body already created; any other state leaves
        // the query as it is.
        if (this.playbackState instanceof PlaybackIdle) {
            this.viewModel.searchQueryFlow.setValue(null);
        }
        return L3.Unit.INSTANCE;
    }
}
