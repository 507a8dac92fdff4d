/*
 * Holds one immutable snapshot of the films screen. The constructor takes all thirteen values at
 * once, and the public final fields and getters only read them back, so any change means building
 * a new instance. Several getters expose a field under a different name. equals, hashCode and
 * toString each cover the same thirteen fields in the same order, so states equal by equals also
 * hash alike. Only selectedCategory, detail and playingUrl are compared null-tolerantly; equals
 * dereferences the other references, so they must be non-null there.
 */
package app.vod;

import com.telrevo.iptvqueen.data.db.VodEntity;
import java.util.List;
import java.util.Objects;

/**
 * The films screen: categories, the chosen one and its films, the search panel, the open details
 * and the film that plays. Nothing plays while playingUrl is null. loading is set while the
 * repository reports a failed or unfinished load and there are no films to show; categoryLoading
 * while the chosen category is being imported.
 */
public class MoviesUiState {
    public final List<String> categories;
    public final String selectedCategory;
    public final List<VodEntity> items;
    public final ProgramGroup search;
    public final MovieDetail detail;
    /**
     * The films screen passes the playing fields below to the player only while this is set.
     */
    public final String playingUrl;
    public final String playingTitle;
    public final String playingArt;
    public final long playingPlaylistId;
    /**
     * An int, unlike the long playlist id above.
     */
    public final int playingItemId;
    public final long playingStartPositionMs;
    public final boolean loading;
    public final boolean categoryLoading;

    public MoviesUiState(List<String> categories, String selectedCategory, List<VodEntity> items, ProgramGroup search, MovieDetail detail,
            String playingUrl, String playingTitle, String playingArt, long playingPlaylistId, int playingItemId, long playingStartPositionMs,
            boolean loading, boolean categoryLoading) {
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
    }

    /**
     * Returns the items list itself, not a copy.
     */
    public final List<VodEntity> getMovies() {
        return items;
    }

    public final String getCategory() {
        return selectedCategory;
    }

    /**
     * The same value as getCategory.
     */
    public final String getCategoryName() {
        return selectedCategory;
    }

    public final ProgramGroup getSearch() {
        return search;
    }

    public final MovieDetail getSelectedDetail() {
        return detail;
    }

    public final String getPlayingUrl() {
        return playingUrl;
    }

    public final String getPlayingTitle() {
        return playingTitle;
    }

    /**
     * The playing item's id; the playlist id comes from getPlayingProgress.
     */
    public final int getPlayingId() {
        return playingItemId;
    }

    /** The playlist of the film that plays. */
    public final long getPlayingProgress() {
        return playingPlaylistId;
    }

    /** The saved position the film starts from. */
    public final long getPlayingPosition() {
        return playingStartPositionMs;
    }

    /**
     * Returns the loading flag; the films screen reads it to choose its error screen over the
     * empty one when nothing is loaded.
     */
    public final boolean hasError() {
        return loading;
    }

    public final boolean isCategoryLoading() {
        return categoryLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MoviesUiState passes, subclasses included, so a ProgramModel and a MoviesUiState
        // with the same fields are equal.
        if (!(other instanceof MoviesUiState)) {
            return false;
        }
        MoviesUiState state = (MoviesUiState) other;
        // Primitives compare with ==; search compares through ProgramGroup's own field-by-field
        // equals.
        return categories.equals(state.categories) && Objects.equals(selectedCategory, state.selectedCategory) && items.equals(state.items)
                && search.equals(state.search) && Objects.equals(detail, state.detail) && Objects.equals(playingUrl, state.playingUrl)
                && playingTitle.equals(state.playingTitle) && playingArt.equals(state.playingArt) && playingPlaylistId == state.playingPlaylistId
                && playingItemId == state.playingItemId && playingStartPositionMs == state.playingStartPositionMs && loading == state.loading
                && categoryLoading == state.categoryLoading;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the primitives and hashes a null field as 0.
        return Objects.hash(categories, selectedCategory, items, search, detail, playingUrl, playingTitle, playingArt, playingPlaylistId,
                playingItemId, playingStartPositionMs, loading, categoryLoading);
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, so search appears as ProgramGroup(...).
        return "MoviesUiState(categories=" + categories + ", selectedCategory=" + selectedCategory + ", items=" + items + ", search=" + search
                + ", detail=" + detail + ", playingUrl=" + playingUrl + ", playingTitle=" + playingTitle + ", playingArt=" + playingArt
                + ", playingPlaylistId=" + playingPlaylistId + ", playingItemId=" + playingItemId + ", playingStartPositionMs="
                + playingStartPositionMs + ", loading=" + loading + ", categoryLoading=" + categoryLoading + ")";
    }
}
