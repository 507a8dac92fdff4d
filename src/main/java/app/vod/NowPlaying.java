/*
 * Immutable description of the item being played: stream URL, title, artwork, playlist id, item id
 * and the position to start from in milliseconds. The constructor checks the three strings through
 * Z3.k_2.e with their names before storing them. equals compares all six fields, and hashCode and
 * toString reach the same fields through EventChecks and androidx.media3 helpers.
 */
package app.vod;

import app.epg.flow.EventChecks;

public final class NowPlaying {
    public final String url;
    public final String title;
    public final String art;
    public final long playlistId;
    /**
     * An int, unlike the long playlistId; equals compares both with ==.
     */
    public final int itemId;
    public final long startPositionMs;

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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPlaying)) {
            return false;
        }
        NowPlaying other = (NowPlaying) obj;
        if (!Z3.k_2.a(this.url, other.url)) {
            return false;
        }
        if (!Z3.k_2.a(this.title, other.title)) {
            return false;
        }
        if (!Z3.k_2.a(this.art, other.art)) {
            return false;
        }
        if (this.playlistId != other.playlistId) {
            return false;
        }
        return this.itemId == other.itemId && this.startPositionMs == other.startPositionMs;
    }

    public final int hashCode() {
        // The chain starts from url.hashCode() * 31 and folds in title, art, playlistId and
        // itemId, each helper call given 31. The result is multiplied by 31 once more before
        // startPositionMs is added.
        int iD = (androidx.media3.common.util.a_2.d(EventChecks.c(EventChecks.c(this.url.hashCode() * 31, 31, this.title), 31, this.art), this.playlistId, 31) + this.itemId) * 31;
        long j = this.startPositionMs;
        return Long.hashCode(j) + iD;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NowPlaying(url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", art=");
        sb.append(this.art);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", startPositionMs=");
        // The last field and the closing parenthesis are appended through EventChecks.g, which
        // returns the finished text.
        return EventChecks.g(this.startPositionMs, ")", sb);
    }
}
