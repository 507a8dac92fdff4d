/*
 * Immutable value describing an item to play: its URL, title, artwork, owning playlist id, item id
 * and the position in milliseconds to start from. Equality, hashing and toString each cover all
 * six fields, so two instances are equal only when every field matches, including the start
 * position.
 */
package app.series;

import app.epg.flow.EventChecks;

public final class NowPlaying {

    public final String url;

    public final String title;

    public final String art;
    public final long playlistId;
    public final int itemId;
    public final long startPositionMs;

    /**
     * url, title and art go through Z3.k_2.e; the three numeric fields accept any value.
     */
    public NowPlaying(String url, String title, String art, long playlistId, int itemId, long startPositionMs) {
        Z3.k_2.e("url", url);
        Z3.k_2.e("title", title);
        Z3.k_2.e("art", art);
        this.url = url;
        this.title = title;
        this.art = art;
        this.playlistId = playlistId;
        this.itemId = itemId;
        this.startPositionMs = startPositionMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NowPlaying)) {
            return false;
        }
        NowPlaying nowPlaying = (NowPlaying) other;
        return Z3.k_2.a(this.url, nowPlaying.url) && Z3.k_2.a(this.title, nowPlaying.title) && Z3.k_2.a(this.art, nowPlaying.art) && this.playlistId == nowPlaying.playlistId && this.itemId == nowPlaying.itemId && this.startPositionMs == nowPlaying.startPositionMs;
    }

    public final int hashCode() {
        // Folds url, title, art and playlistId with multiplier 31 in declaration order; itemId and
        // startPositionMs are added below, matching the fields equals compares.
        int playlistHash = androidx.media3.common.util.a_2.d(EventChecks.hashWith(EventChecks.hashWith(this.url.hashCode() * 31, 31, this.title), 31, this.art), this.playlistId, 31);
        int itemHash = n.j_2.a(this.itemId, playlistHash, 31);
        return Long.hashCode(this.startPositionMs) + itemHash;
    }

    public final String toString() {
        return "NowPlaying(url=" + this.url + ", title=" + this.title + ", art=" + this.art + ", playlistId=" + this.playlistId + ", itemId=" + this.itemId + ", startPositionMs=" + this.startPositionMs + ")";
    }
}
