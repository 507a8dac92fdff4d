/*
 * Describes one live channel for a list: its number, name, icon, guide channel id and stream
 * address, with value equality over all five fields.
 */
package app.activation;

public final class StalkerLive {
    public final int number;
    public final String name;
    public final String icon;
    public final String epgChannelId;
    public final String url;

    public StalkerLive(int number, String name, String icon, String epgChannelId, String url) {
        this.number = number;
        this.name = name;
        this.icon = icon;
        this.epgChannelId = epgChannelId;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerLive)) return false;
        StalkerLive that = (StalkerLive) other;
        // Every field must match, so two entries with the same stream address but different
        // numbers are not equal.
        if (this.number != that.number) return false;
        if (!Z3.k_2.a(this.name, that.name)) return false;
        if (!Z3.k_2.a(this.icon, that.icon)) return false;
        if (!Z3.k_2.a(this.epgChannelId, that.epgChannelId)) return false;
        if (!Z3.k_2.a(this.url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the number's hash times 31, so number 7 gives 217, then folds in name, icon
        // and guide id, and adds url's hash last; url must be non-null here, as its hashCode is
        // called directly.
        int result = Integer.hashCode(this.number) * 31;
        result = B2.z_2.c(result, 31, this.name);
        result = B2.z_2.c(result, 31, this.icon);
        result = B2.z_2.c(result, 31, this.epgChannelId);
        result = this.url.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StalkerLive(number=");
        sb.append(this.number);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", url=");
        return androidx.media3.common.util.a_2.o(sb, this.url, ")");
    }
}
