/*
 * Immutable live channel record: numeric stream id, display name, icon, EPG channel id and
 * category id. All five fields enter equality, hash and text form. XtreamClient.liveStreamUrl
 * takes an int stream id and builds a .ts path from it.
 */
package app.activation;

public final class XtreamLive {
    public final int streamId;
    public final String name;
    public final String icon;
    public final String epgChannelId;
    /**
     * A String, like the category ids XtreamClient sends. hashCode calls categoryId.hashCode()
     * directly, so it must be non-null, while the other strings go through B2.z_2.c.
     */
    public final String categoryId;

    public XtreamLive(int streamId, String name, String icon, String epgChannelId, String categoryId) {
        this.streamId = streamId;
        this.name = name;
        this.icon = icon;
        this.epgChannelId = epgChannelId;
        this.categoryId = categoryId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamLive)) {
            return false;
        }
        XtreamLive xtreamLive = (XtreamLive) obj;
        return this.streamId == xtreamLive.streamId && Z3.k_2.a(this.name, xtreamLive.name) && Z3.k_2.a(this.icon, xtreamLive.icon) && Z3.k_2.a(this.epgChannelId, xtreamLive.epgChannelId) && Z3.k_2.a(this.categoryId, xtreamLive.categoryId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.categoryId.hashCode() + B2.z_2.c(B2.z_2.c(B2.z_2.c(Integer.hashCode(this.streamId) * 31, 31, this.name), 31, this.icon), 31, this.epgChannelId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("XtreamLive(streamId=").append(this.streamId)
                .append(", name=").append(this.name).append(", icon=").append(this.icon)
                .append(", epgChannelId=").append(this.epgChannelId).append(", categoryId="), this.categoryId, ")");
    }
}
