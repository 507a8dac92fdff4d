/*
 * Coroutine body that clears the selected channel held in channelState when its id matches the id
 * of the channel playing in the LiveUiState held by liveState. invoke builds a fresh copy through
 * create, runs its body and returns L3.Unit.INSTANCE whatever the body returned.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class ClearSelectionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState channelState;
    public final MutableState liveState;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionSuspend(this.channelState, this.liveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearSelectionSuspend clearSelectionSuspend = (ClearSelectionSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = L3.Unit.INSTANCE;
        clearSelectionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long selectedId;
        L3.a_2.e(obj);
        // Both sides are reduced to boxed ids, or null when no channel is present, so the
        // comparison is by id rather than by entity instance; e.g. a selected channel with id 12
        // and a playing channel with id 12 clear the selection even when they are different
        // objects.
        ChannelEntity channelEntity = (ChannelEntity) this.channelState.getValue();
        Long playingId = null;
        if (channelEntity != null) {
            selectedId = new Long(channelEntity.getId());
        } else {
            selectedId = null;
        }
        float spacing = ChannelScreensKt.itemSpacing;
        ChannelEntity playingChannel = ((LiveUiState) this.liveState.getValue()).playing;
        if (playingChannel != null) {
            playingId = new Long(playingChannel.getId());
        }
        // the selection is dropped once it is the channel that is playing
        if (Z3.Intrinsics.areEqual(selectedId, playingId)) {
            this.channelState.setValue(null);
        }
        return L3.Unit.INSTANCE;
    }

    public ClearSelectionSuspend(MutableState channelState, MutableState liveState, Continuation continuation) {
        super(2, continuation);
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
