/*
 * Coroutine body that may start a channel from uiState's list. It takes the row CollectionsKt.v0
 * returns and runs it through a series of gates. Only if every gate passes does it store the
 * current time in autoPlayedAt and call onPlay with that row's channel and false. The shared
 * states didInitialFill and didInitialPlay make the first eligible run only mark itself. A run
 * also stops whenever the playing channel is still listed.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.List;

import androidx.compose.runtime.MutableState;
import L3.ResultHolder;
import kotlin.Unit;
import M3.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelAutoPlay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState autoPlayedAt;
    public final LiveUiState uiState;
    public final MutableState didInitialFill;
    public final MutableState didInitialPlay;
    public final Function2<? super ChannelEntity, ? super Boolean, Unit> onPlay;

    public ChannelAutoPlay(final LiveUiState uiState, final MutableState autoPlayedAt, final Function2<? super ChannelEntity, ? super Boolean, Unit> onPlay, final MutableState didInitialFill, final MutableState didInitialPlay, final Continuation completion) {
        super(2, completion);
        this.uiState = uiState;
        this.autoPlayedAt = autoPlayedAt;
        this.onPlay = onPlay;
        this.didInitialFill = didInitialFill;
        this.didInitialPlay = didInitialPlay;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is ignored; each copy gets the five captured references plus the new
        // continuation.
        final ChannelAutoPlay channelAutoPlay = new ChannelAutoPlay(this.uiState, this.autoPlayedAt, this.onPlay, this.didInitialFill, this.didInitialPlay, continuation);
        return (Continuation) channelAutoPlay;
    }

    @Override
    public final Object invoke(final Object p0, final Object s) {
        // Builds a fresh copy and runs its body at once with Unit. The body has no suspension
        // point, so the call finishes within invoke.
        final ChannelAutoPlay channelAutoPlay = (ChannelAutoPlay) (Object) this.create((CoroutineScope) p0, (Continuation<?>) s);
        final Unit instance = Unit.INSTANCE;
        channelAutoPlay.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultHolder.e(o);
        final ChannelRow channelRow = (ChannelRow) CollectionsKt.v0((List)this.uiState.getChannels());
        // A null row ends the run without touching any state.
        if (channelRow == null) {
            final Unit instance = Unit.INSTANCE;
            return instance;
        }
        final boolean booleanValue = (Boolean) this.didInitialFill.getValue();
        // Nothing happens until didInitialFill is true.
        if (!booleanValue) {
            final Unit instance2 = Unit.INSTANCE;
            return instance2;
        }
        final boolean booleanValue2 = (Boolean) this.didInitialPlay.getValue();
        // The first run after the fill only sets didInitialPlay to true and returns, so play
        // starts on a later run. With fill true and play false, run one sets play and exits, and
        // run two goes on to the checks below.
        if (!booleanValue2) {
            this.didInitialPlay.setValue(Boolean.TRUE);
            final Unit instance3 = Unit.INSTANCE;
            return instance3;
        }
        // A row that is locked and not yet unlocked is never started here.
        if (channelRow.isLocked && !channelRow.isUnlocked) {
            final Unit instance4 = Unit.INSTANCE;
            return instance4;
        }
        // Do not switch away when the playing channel is still in the list
        final ChannelEntity playing = this.uiState.playing;
        final Long playingId = playing != null ? Long.valueOf(playing.getId()) : null;
        // Matching is by id. A playing channel with id 7 ends the run if any row's channel has id
        // 7, even when the entities differ elsewhere. With nothing playing, the scan is skipped.
        if (playingId != null) {
            for (final Object row : this.uiState.getChannels()) {
                if (((ChannelRow) row).getChannel().getId() == playingId.longValue()) {
                    final Unit instance5 = Unit.INSTANCE;
                    return instance5;
                }
            }
        }
        // The time is written before onPlay, so anything reading autoPlayedAt from inside the
        // callback already sees it.
        this.autoPlayedAt.setValue(Long.valueOf(System.currentTimeMillis()));
        final Boolean value2 = false;
        this.onPlay.invoke(channelRow.getChannel(), value2);
        final Unit instance6 = Unit.INSTANCE;
        return instance6;
    }
}
