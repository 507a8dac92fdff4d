/*
 * Callback that toggles a channel's favorite status through the view model. When its second
 * argument is true, it then clears the flag in favoritesState through ChannelScreens.setFlag.
 */
package app.channels3;

import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteChannelToggle implements Function2 {
    public final ChannelListViewModel repository;
    public final MutableState favoritesState;
    public FavoriteChannelToggle(ChannelListViewModel repository, MutableState favoritesState) {
        this.repository = repository;
        this.favoritesState = favoritesState;
    }

    @Override
    public final Object invoke(Object channel, Object collapse) {
        ChannelEntity channelEntity = (ChannelEntity) channel;
        // A null for either argument fails before anything is toggled: unboxing throws for
        // collapse, and checkNotNullParameter throws for channel.
        boolean shouldCollapse = (Boolean) collapse;
        Intrinsics.checkNotNullParameter(channelEntity, "channel");
        repository.toggleFavorite(channelEntity);
        if (shouldCollapse) {
            ChannelScreens.setFlag(favoritesState, false);
        }
        return Unit.INSTANCE;
    }
}
