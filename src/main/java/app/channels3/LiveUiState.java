/*
 * Snapshot of the live screen: loading and refresh flags, an error, the groups and selected group,
 * channel rows, the playing channel and its message, recents, and favourite data. The eleven
 * constructor values are stored, and every other field is derived from them once, as an alias or
 * as the playing channel's name. equals, hashCode and toString use only the eleven, which is
 * enough because the rest follow from them. ChannelAutoPlay reads channels and playing, and
 * SelectedGroupCollector reads selectedGroup.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.List;

import Z3.Intrinsics;

public final class LiveUiState {
    public final boolean loading;
    public final boolean refreshing;
    /**
     * May be null; hashCode counts null here as 0.
     */
    public final String error;
    public final List<String> groups;
    /**
     * May be null; SelectedGroupCollector compares each incoming group against this value.
     */
    public final String selectedGroup;
    public final List<ChannelRow> channels;
    /**
     * Null while nothing plays; currentChannel, selectedChannel and title are all taken from it.
     */
    public final ChannelEntity playing;
    public final String playbackMessage;
    public final List recentChannels;
    public final boolean playingIsFavorite;
    public final List favoriteCategories;

    // The same values under the names the key handlers and the screen jobs read.
    public final ChannelEntity currentChannel;
    /**
     * Same reference as playing and currentChannel.
     */
    public final ChannelEntity selectedChannel;
    public final String selectedGroupTitle;
    public final List<String> groupTitles;
    /** What Right on the picture opens: the side panel of recent channels. */
    public final List<ChannelEntity> categories;
    /**
     * Same list as channels.
     */
    public final List<ChannelRow> items;
    /** Title shown for the channel on air; empty while nothing plays. */
    public final String title;
    /** The side panel lists the recently watched channels. */
    public final List<ChannelEntity> panelItems;
    /**
     * Copy of loading.
     */
    public final boolean panelLoading;

    public LiveUiState(final boolean loading, final boolean refreshing, final String error, final List<String> groups, final String selectedGroup, final List<ChannelRow> channels, final ChannelEntity playing, final String playbackMessage, final List<ChannelEntity> recentChannels, final boolean playingIsFavorite, final List<String> favoriteCategories) {
        // Only the four lists go through Intrinsics.e. The nullable values error, selectedGroup,
        // playing and playbackMessage do not.
        Intrinsics.e("groups", groups);
        Intrinsics.e("channels", channels);
        Intrinsics.e("recentChannels", recentChannels);
        Intrinsics.e("favoriteCategories", favoriteCategories);
        this.loading = loading;
        this.refreshing = refreshing;
        this.error = error;
        this.groups = groups;
        this.selectedGroup = selectedGroup;
        this.channels = channels;
        this.playing = playing;
        this.playbackMessage = playbackMessage;
        this.recentChannels = recentChannels;
        this.playingIsFavorite = playingIsFavorite;
        this.favoriteCategories = favoriteCategories;
        // The aliases share references with the values they copy. Since every field is final, they
        // always match and are never recomputed.
        this.currentChannel = playing;
        this.selectedChannel = playing;
        this.selectedGroupTitle = selectedGroup;
        this.groupTitles = groups;
        this.categories = recentChannels;
        this.items = channels;
        // getName is called once, here; its result stays in title for the life of the object.
        this.title = playing != null ? playing.getName() : "";
        this.panelItems = recentChannels;
        this.panelLoading = loading;
    }

    /**
     * Raw-typed accessor for channels, read by ChannelAutoPlay.
     */
    public final List getChannels() {
        return this.channels;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveUiState)) {
            return false;
        }
        final LiveUiState liveUiState = (LiveUiState)o;
        // Booleans are compared with ==, and the rest through Intrinsics.a, stopping at the first
        // difference.
        return this.loading == liveUiState.loading && this.refreshing == liveUiState.refreshing && Intrinsics.a((Object)this.error, (Object)liveUiState.error) && Intrinsics.a((Object)this.groups, (Object)liveUiState.groups) && Intrinsics.a((Object)this.selectedGroup, (Object)liveUiState.selectedGroup) && Intrinsics.a((Object)this.channels, (Object)liveUiState.channels) && Intrinsics.a((Object)this.playing, (Object)liveUiState.playing) && Intrinsics.a((Object)this.playbackMessage, (Object)liveUiState.playbackMessage) && Intrinsics.a((Object)this.recentChannels, (Object)liveUiState.recentChannels) && this.playingIsFavorite == liveUiState.playingIsFavorite && Intrinsics.a((Object)this.favoriteCategories, (Object)liveUiState.favoriteCategories);
    }

    public final int hashCode() {
        // Starts from loading's hash times 31 and folds in refreshing through a_2.c. Each later
        // field is added, counting 0 for null, and the running value is multiplied by 31 before
        // the next field.
        int n = androidx.media3.common.util.a_2.c(Boolean.hashCode(this.loading) * 31, 31, this.refreshing);
        int hash = (n + (this.error == null ? 0 : this.error.hashCode())) * 31;
        hash = (this.groups.hashCode() + hash) * 31;
        hash = (hash + (this.selectedGroup == null ? 0 : this.selectedGroup.hashCode())) * 31;
        hash = (this.channels.hashCode() + hash) * 31;
        hash = (hash + (this.playing == null ? 0 : this.playing.hashCode())) * 31;
        hash = (hash + (this.playbackMessage != null ? this.playbackMessage.hashCode() : 0)) * 31;
        // recentChannels and playingIsFavorite are folded the same way, and favoriteCategories is
        // added last with no final multiply.
        final int n2 = androidx.media3.common.util.a_2.c((this.recentChannels.hashCode() + hash) * 31, 31, this.playingIsFavorite);
        return this.favoriteCategories.hashCode() + n2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints the eleven constructor values in declaration order.
        sb.append("LiveUiState(loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", selectedGroup=");
        sb.append(this.selectedGroup);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", playing=");
        sb.append(this.playing);
        sb.append(", playbackMessage=");
        sb.append(this.playbackMessage);
        sb.append(", recentChannels=");
        sb.append(this.recentChannels);
        sb.append(", playingIsFavorite=");
        sb.append(this.playingIsFavorite);
        sb.append(", favoriteCategories=");
        sb.append(this.favoriteCategories);
        sb.append(")");
        return sb.toString();
    }
}
