/*
 * Immutable state for the series screen. It holds the category names and selection, series items,
 * search state and an optional detail. It also holds the playing item (URL, title, art, playlist
 * id, item id, start position), two loading flags and the last played episode id. equals, hashCode
 * and toString each cover all fourteen fields, so any single change, such as a new start position,
 * yields an unequal state. Only some fields have getters; the rest are read as public fields.
 */
package app.series;

import app.epg.flow.EventChecks;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import java.util.List;

public final class SeriesUiState {

    public final List categories;

    /**
     * May be null; hashCode counts it as 0.
     */
    public final SeriesDetail detail;

    /**
     * May be null, since the constructor does not pass it to Z3.k_2.e.
     */
    public final String selectedCategory;

    public final SeriesSearchState search;

    public final List items;
    public final boolean loading;
    public final boolean categoryLoading;

    public final int lastPlayedEpisodeId;

    public final String playingTitle;
    public final int playingItemId;
    public final long playingPlaylistId;

    public final String playingArt;
    public final long playingStartPositionMs;

    /**
     * Unlike playingTitle and playingArt, this may be null, and it is hashed as 0 when it is.
     */
    public final String playingUrl;

    /**
     * Parameters come in a different order from the field declarations, and callers must follow
     * this order; toString lists the fields in it too. Of the object arguments, only categories,
     * items, search, playingTitle and playingArt go through Z3.k_2.e.
     */
    public SeriesUiState(List<String> categories, String selectedCategory, List<SeriesEntity> items, SeriesSearchState search, SeriesDetail detail, String playingUrl, String playingTitle, String playingArt, long playingPlaylistId, int playingItemId, long playingStartPositionMs, boolean loading, boolean categoryLoading, int lastPlayedEpisodeId) {
        Z3.k_2.e("categories", categories);
        Z3.k_2.e("items", items);
        Z3.k_2.e("search", search);
        Z3.k_2.e("playingTitle", playingTitle);
        Z3.k_2.e("playingArt", playingArt);
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.items = items;
        this.search = search;
        this.detail = detail;
        this.playingUrl = playingUrl;
        this.playingTitle = playingTitle;
        this.playingArt = playingArt;
        this.playingPlaylistId = playingPlaylistId;
        this.playingItemId = playingItemId;
        this.playingStartPositionMs = playingStartPositionMs;
        this.loading = loading;
        this.categoryLoading = categoryLoading;
        this.lastPlayedEpisodeId = lastPlayedEpisodeId;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getLastPlayedEpisodeId() {
        return this.lastPlayedEpisodeId;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final long getPlayingPlaylistId() {
        return this.playingPlaylistId;
    }

    public final long getPlayingStartPositionMs() {
        return this.playingStartPositionMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesUiState)) {
            return false;
        }
        SeriesUiState seriesUiState = (SeriesUiState) other;
        // Fields are compared in constructor order, and && stops at the first mismatch.
        return Z3.k_2.a(this.categories, seriesUiState.categories) && Z3.k_2.a(this.selectedCategory, seriesUiState.selectedCategory) && Z3.k_2.a(this.items, seriesUiState.items) && Z3.k_2.a(this.search, seriesUiState.search) && Z3.k_2.a(this.detail, seriesUiState.detail) && Z3.k_2.a(this.playingUrl, seriesUiState.playingUrl) && Z3.k_2.a(this.playingTitle, seriesUiState.playingTitle) && Z3.k_2.a(this.playingArt, seriesUiState.playingArt) && this.playingPlaylistId == seriesUiState.playingPlaylistId && this.playingItemId == seriesUiState.playingItemId && this.playingStartPositionMs == seriesUiState.playingStartPositionMs && this.loading == seriesUiState.loading && this.categoryLoading == seriesUiState.categoryLoading && this.lastPlayedEpisodeId == seriesUiState.lastPlayedEpisodeId;
    }

    public final String getPlayingTitle() {
        return this.playingTitle;
    }

    public final String getPlayingUrl() {
        return this.playingUrl;
    }

    public final SeriesSearchState getSearch() {
        return this.search;
    }

    public final int hashCode() {
        int categoriesHash = this.categories.hashCode() * 31;
        String str = this.selectedCategory;
        // Each step multiplies the running total by 31 before adding the next field, and nullable
        // fields add 0 when null.
        int selectedHash = (categoriesHash + (str == null ? 0 : str.hashCode())) * 31;
        int itemsHash = (this.items.hashCode() + selectedHash) * 31;
        int searchHash = (this.search.hashCode() + itemsHash) * 31;
        SeriesDetail seriesDetail = this.detail;
        int detailHash = (searchHash + (seriesDetail == null ? 0 : seriesDetail.hashCode())) * 31;
        String url = this.playingUrl;
        // Folds in playingUrl, title, art and playlist id through the shared helpers, in the same
        // sequence equals uses.
        int playingHash = androidx.media3.common.util.a_2.d(EventChecks.hashWith(EventChecks.hashWith((detailHash + (url != null ? url.hashCode() : 0)) * 31, 31, this.playingTitle), 31, this.playingArt), this.playingPlaylistId, 31);
        // Continues with item id, start position and the two loading flags; lastPlayedEpisodeId is
        // added last.
        int stateHash = androidx.media3.common.util.a_2.c(androidx.media3.common.util.a_2.c(androidx.media3.common.util.a_2.d(n.j_2.a(this.playingItemId, playingHash, 31), this.playingStartPositionMs, 31), 31, this.loading), 31, this.categoryLoading);
        return Integer.hashCode(this.lastPlayedEpisodeId) + stateHash;
    }

    public final String toString() {
        return "SeriesUiState(categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", items=" + this.items + ", search=" + this.search + ", detail=" + this.detail + ", playingUrl=" + this.playingUrl + ", playingTitle=" + this.playingTitle + ", playingArt=" + this.playingArt + ", playingPlaylistId=" + this.playingPlaylistId + ", playingItemId=" + this.playingItemId + ", playingStartPositionMs=" + this.playingStartPositionMs + ", loading=" + this.loading + ", categoryLoading=" + this.categoryLoading + ", lastPlayedEpisodeId=" + this.lastPlayedEpisodeId + ")";
    }
}
