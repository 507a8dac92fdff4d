/*
 * Holds one guide entry: the channel it belongs to, start and end times in milliseconds, a title
 * and a description, with value equality over all five fields.
 */
package app.activation;

public final class Programme {
    public final String channelId;
    public final long startMs;
    public final long endMs;
    public final String title;
    public final String description;

    /**
     * Only channelId goes through the check before assignment; the other fields are stored as
     * given.
     */
    public Programme(String channelId, long startMs, long endMs, String title, String description) {
        Z3.k_2.e("channelId", channelId);
        this.channelId = channelId;
        this.startMs = startMs;
        this.endMs = endMs;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when every field matches, so the same show at a shifted time counts as a
        // different entry.
        if (this == other) return true;
        if (!(other instanceof Programme)) return false;
        Programme that = (Programme) other;
        if (!Z3.k_2.a(this.channelId, that.channelId)) return false;
        if (this.startMs != that.startMs) return false;
        if (this.endMs != that.endMs) return false;
        if (!Z3.k_2.a(this.title, that.title)) return false;
        if (!Z3.k_2.a(this.description, that.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The channelId hash is multiplied by 31 and the times and title are folded in after it;
        // description's hash is added last with no further multiply. channelId and description
        // must be non-null here, as their hashCode is called directly.
        int result = this.channelId.hashCode() * 31;
        result = androidx.media3.common.util.a_2.d(result, this.startMs, 31);
        result = androidx.media3.common.util.a_2.d(result, this.endMs, 31);
        result = B2.z_2.c(result, 31, this.title);
        result = this.description.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Programme(channelId=");
        sb.append(this.channelId);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        sb.append(this.endMs);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return androidx.media3.common.util.a_2.o(sb, this.description, ")");
    }
}
