/*
 * Combines a ChannelListBundle, a string, a flag, a Side and the current ChannelEntity into one
 * LiveUiState. invoke copies its arguments into a fresh instance and runs invokeSuspend straight
 * away. invokeSuspend never suspends, so the result comes back from invoke directly. The static
 * helpers run the other combine steps the same way: sections and filters go through ResultBuilder
 * kinds 0 and 1, and withFavorites goes through the shared ROWS loader. build is the entry point
 * for this class itself.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Ref;

public final class ChannelUiStateBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object>
{
    public ChannelListBundle playlistState;
    public String searchQuery;
    public boolean isFavorite;
    public Side sourceState;
    public ChannelEntity channel;

    public ChannelUiStateBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object playlistArg, Object queryArg, Object favoriteArg, Object sourceArg, Object channelArg, Object continuationArg) {
        ChannelListBundle playlistState = (ChannelListBundle) playlistArg;
        String searchQuery = (String) queryArg;
        // The third argument is unboxed, so a null there throws NullPointerException.
        boolean isFavorite = ((Boolean) favoriteArg).booleanValue();
        Side sourceState = (Side) sourceArg;
        ChannelEntity channel = (ChannelEntity) channelArg;
        Continuation continuation = (Continuation) continuationArg;

        ChannelUiStateBuilder restrictedContinuationImpl = new ChannelUiStateBuilder(continuation);
        restrictedContinuationImpl.playlistState = playlistState;
        restrictedContinuationImpl.searchQuery = searchQuery;
        restrictedContinuationImpl.isFavorite = isFavorite;
        restrictedContinuationImpl.sourceState = sourceState;
        restrictedContinuationImpl.channel = channel;
        return restrictedContinuationImpl.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChannelListBundle playlistState = this.playlistState;
        String searchQuery = this.searchQuery;
        boolean isFavorite = this.isFavorite;
        Side sourceState = this.sourceState;
        ChannelEntity channel = this.channel;
        ChannelLists data = playlistState.data;
        String sourceUrl = sourceState.error;
        List groups = data.groups;

        boolean isFavoriteNow;
        // isFavoriteNow is true only for a non-null channel whose favorite key is in
        // data.favorites; with no channel it is false.
        if (channel != null) {
            String favoriteKey = channel.getFavoriteKey();
            isFavoriteNow = data.favorites.contains(favoriteKey);
        } else {
            isFavoriteNow = false;
        }

        List recentChannels = data.recents;
        List favoriteChannelKeysList = sourceState.pinnedCategories;
        List channels = playlistState.rows;
        String epgCindicatorLive = sourceState.playbackMessage;

        // The first LiveUiState argument is always false; the second is the flag passed as the
        // third argument.
        return new LiveUiState(false, isFavorite, sourceUrl, groups, searchQuery, channels, channel, epgCindicatorLive, recentChannels, isFavoriteNow, favoriteChannelKeysList);
    }

    // The view model combines its flows through the steps below; each step runs at once, as none
    // of them suspends.
    private static final ChannelListLoader ROWS = new ChannelListLoader(new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), null);

    public static ChannelLists sections(List groups, List channels, Map nowByTvgId, Set favoriteKeys, List recents) {
        // The favorite key set is copied into a new ArrayList before being handed over, so the
        // list follows the set's iteration order.
        return (ChannelLists) new ResultBuilder(0, null).invoke(groups, channels, nowByTvgId, new ArrayList(favoriteKeys), recents, null);
    }

    public static ChannelListBundle withFavorites(ChannelLists lists, Set lockedKeys, Set unlockedKeys) {
        // ROWS is one shared instance, so calls lock on it and run one at a time.
        synchronized (ROWS) {
            return (ChannelListBundle) ROWS.invoke(lists, lockedKeys, unlockedKeys, null);
        }
    }

    public static Side filters(String error, String playbackMessage, List favoriteCategories, Set lockedKeys, Set unlockedKeys) {
        return (Side) new ResultBuilder(1, null).invoke(error, playbackMessage, favoriteCategories, lockedKeys, unlockedKeys, null);
    }

    public static LiveUiState build(ChannelListBundle bundle, String selectedGroup, boolean refreshing, Side side, Object current) {
        // Argument positions decide the mapping: selectedGroup lands in the searchQuery field and
        // refreshing in isFavorite. A null continuation is passed, since nothing here suspends.
        return (LiveUiState) new ChannelUiStateBuilder(null).invoke(bundle, selectedGroup, refreshing, side, current, null);
    }
}
