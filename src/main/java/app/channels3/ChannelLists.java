/*
 * Value type for five collections, groups, channels, nowByTvgId, favorites and recents, compared,
 * hashed and printed as a whole. Only groups, channels, nowByTvgId and recents go through
 * Intrinsics.e in the constructor; favorites does not.
 */
package app.channels3;

import java.util.List;
import java.util.Map;
import java.util.Set;

import Z3.Intrinsics;

public final class ChannelLists {
    public final List groups;
    public final List channels;
    public final Map nowByTvgId;
    public final Set favorites;
    public final List recents;

    public ChannelLists(List groups, List channels, Map nowByTvgId, Set favorites, List recents) {
        Intrinsics.e("groups", groups);
        Intrinsics.e("channels", channels);
        Intrinsics.e("nowByTvgId", nowByTvgId);
        Intrinsics.e("recents", recents);
        this.groups = groups;
        this.channels = channels;
        this.nowByTvgId = nowByTvgId;
        this.favorites = favorites;
        this.recents = recents;
    }

    /**
     * Fields are compared in declaration order through Intrinsics.a, stopping at the first
     * mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelLists)) return false;
        ChannelLists lists = (ChannelLists) other;
        if (!Intrinsics.a((Object) this.groups, (Object) lists.groups)) return false;
        if (!Intrinsics.a((Object) this.channels, (Object) lists.channels)) return false;
        if (!Intrinsics.a((Object) this.nowByTvgId, (Object) lists.nowByTvgId)) return false;
        if (!Intrinsics.a((Object) this.favorites, (Object) lists.favorites)) return false;
        return Intrinsics.a((Object) this.recents, (Object) lists.recents);
    }

    public final int hashCode() {
        // Works out to ((((groups*31 + channels)*31 + nowByTvgId)*31 + favorites)*31 + recents).
        // With every field hash equal to 1, that gives 954305. favorites.hashCode is called
        // directly, so favorites must be non-null before hashing.
        return this.recents.hashCode() + (((this.favorites.hashCode() + ((this.nowByTvgId.hashCode() + ((this.channels.hashCode() + (this.groups.hashCode() * 31)) * 31)) * 31)) * 31));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is "Lists(", not the class name.
        sb.append("Lists(groups=");
        sb.append(this.groups);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", nowByTvgId=");
        sb.append(this.nowByTvgId);
        sb.append(", favorites=");
        sb.append(this.favorites);
        sb.append(", recents=");
        sb.append(this.recents);
        sb.append(')');
        return sb.toString();
    }
}
