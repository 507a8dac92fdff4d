/*
 * Captured call to ChannelScreens.LiveScreen: the constructor stores every argument, and invoke
 * replays them with the composer it receives. Fields go out in declaration order, with onRefresh
 * last before the composer. width, height and flags become the three trailing integers.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import K.Composables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.playback2.PlaybackController;

public final class LiveScreenContent implements Function2 {
    public final ChannelListViewModel uiState;
    public final boolean showLoading;
    public final String groupId;
    public final boolean refreshing;
    public final PlaybackController groups;
    public final Function0 onSelect;
    public final ChannelEntity playing;
    public final Function0 onPlay;
    public final boolean isFavorite;
    public final Function0 onFavorite;
    public final boolean isLocked;
    public final Function0 onLock;
    public final Function1 onScroll;
    public final Function0 onRefresh;
    public final int width;
    public final int height;
    public final int flags;

    public LiveScreenContent(ChannelListViewModel uiState, boolean showLoading, String groupId, boolean refreshing, PlaybackController groups, Function0 onSelect, ChannelEntity playing, Function0 onPlay, boolean isFavorite, Function0 onFavorite, boolean isLocked, Function0 onLock, Function1 onScroll, Function0 onRefresh, int width, int height, int flags) {
        this.uiState = uiState;
        this.showLoading = showLoading;
        this.groupId = groupId;
        this.refreshing = refreshing;
        this.groups = groups;
        this.onSelect = onSelect;
        this.playing = playing;
        this.onPlay = onPlay;
        this.isFavorite = isFavorite;
        this.onFavorite = onFavorite;
        this.isLocked = isLocked;
        this.onLock = onLock;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composerTag) {
        // The second argument is unboxed and dropped, so it must be a Number.
        Composer currentComposer = (Composer) composer;
        ((Number) composerTag).intValue();

        // width has its low bit forced on before Composables.c0, so 0 becomes 1 and 1 stays 1.
        // height goes to c0 unchanged, and flags is passed straight through.
        int changedFlags = Composables.c0(width | 1);
        int changedFlags1 = Composables.c0(height);
        Function0 refresh = onRefresh;
        ChannelScreens.LiveScreen(uiState, showLoading, groupId, refreshing, groups, onSelect, playing, onPlay, isFavorite, onFavorite, isLocked, onLock, onScroll, refresh, currentComposer, changedFlags, changedFlags1, flags);
        return Unit.INSTANCE;
    }
}
