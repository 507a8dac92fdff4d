package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Merges five upstream values into one LiveUiState; the sixth argument is the continuation.
 */
public final class ChannelUiStateBuilder extends SuspendLambda implements Function6
{
    public ChannelListBundle playlistState;
    public String searchQuery;
    public boolean isFavorite;
    public PlayerState sourceState;
    public ChannelEntity channel;

    public ChannelUiStateBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object playlistArg, Object queryArg, Object favoriteArg, Object sourceArg, Object channelArg, Object continuationArg) {
        ChannelListBundle playlistState = (ChannelListBundle) playlistArg;
        String searchQuery = (String) queryArg;
        boolean isFavorite = ((Boolean) favoriteArg).booleanValue();
        PlayerState sourceState = (PlayerState) sourceArg;
        ChannelEntity channel = (ChannelEntity) channelArg;
        Continuation continuation = (Continuation) continuationArg;

        // Every call builds a fresh instance, so concurrent invocations never share the captured
        // fields.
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
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        ChannelListBundle playlistState = this.playlistState;
        String searchQuery = this.searchQuery;
        boolean isFavorite = this.isFavorite;
        PlayerState sourceState = this.sourceState;
        ChannelEntity channel = this.channel;
        ChannelLists data = playlistState.data;
        String sourceUrl = sourceState.error;
        List groups = data.groups;

        boolean isFavoriteNow;
        // With no current channel the flag is false. Otherwise it is true when the channel's
        // favorite key is in data.favorites.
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

        // The argument order must match LiveUiState's constructor. The first argument is always
        // false, and sourceState.error fills the slot held in sourceUrl.
        return new LiveUiState(false, isFavorite, sourceUrl, groups, searchQuery, channels, channel, epgCindicatorLive, recentChannels, isFavoriteNow, favoriteChannelKeysList);
    }
}
