/*
 * One entry of the channel list: a channel, its nowTitle and three flags, with value equality.
 * label is a copy of nowTitle made in the constructor. It is left out of equals, hashCode and
 * toString, yet it still agrees for equal rows. ChannelAutoPlay starts a row only when isLocked is
 * false or isUnlocked is true.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import Z3.Intrinsics;
import app.epg.flow.EventChecks;

public final class ChannelRow {
    public final ChannelEntity channel;
    public final String nowTitle;
    public final boolean isFavorite;
    public final boolean isLocked;
    public final boolean isUnlocked;
    /** The programme now on air, as the channel info overlay reads it. */
    public final String label;

    public ChannelRow(ChannelEntity channel, String nowTitle, boolean isFavorite, boolean isLocked, boolean isUnlocked) {
        this.channel = channel;
        this.nowTitle = nowTitle;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.isUnlocked = isUnlocked;
        this.label = nowTitle;
    }

    /**
     * Used by ChannelAutoPlay for both the id scan and the onPlay call.
     */
    public final ChannelEntity getChannel() {
        return channel;
    }

    /**
     * Compares the same five constructor values that hashCode uses; references and strings go
     * through Intrinsics.a, and flags through !=.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelRow)) return false;
        ChannelRow channelRow = (ChannelRow) other;
        if (!Intrinsics.a((Object) this.channel, (Object) channelRow.channel)) return false;
        if (!Intrinsics.a((Object) this.nowTitle, (Object) channelRow.nowTitle)) return false;
        if (this.isFavorite != channelRow.isFavorite) return false;
        if (this.isLocked != channelRow.isLocked) return false;
        return this.isUnlocked == channelRow.isUnlocked;
    }

    public final int hashCode() {
        int c;
        // channel, nowTitle, isFavorite and isLocked are folded in that order with factor 31
        // through combineHash and a_2.c, and then Boolean.hashCode of isUnlocked is added.
        c = androidx.media3.common.util.a_2.c(androidx.media3.common.util.a_2.c(EventChecks.combineHash(channel.hashCode() * 31, 31, this.nowTitle), 31, this.isFavorite), 31, this.isLocked);
        return Boolean.hashCode(this.isUnlocked) + c;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelRow(channel=");
        sb.append(this.channel);
        sb.append(", nowTitle=");
        sb.append(this.nowTitle);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", isUnlocked=");
        sb.append(this.isUnlocked);
        sb.append(')');
        return sb.toString();
    }
}
