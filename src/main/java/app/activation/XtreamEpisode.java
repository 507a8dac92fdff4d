/*
 * Immutable episode record that XtreamClient.getSeriesEpisodes builds from one get_series_info
 * entry: id and numbering, title, file extension, plot and cover image. Equality compares all
 * seven fields. hashCode folds them with a multiplier of 31 in declaration order, starting from
 * episodeId.
 */
package app.activation;

public final class XtreamEpisode {
    public final int episodeId;
    /**
     * Taken from the episodes-object key, or from the episode's own season field when h4.t_2.g0
     * gives null for that key.
     */
    public final int season;
    public final int episodeNum;
    public final String title;
    /**
     * getSeriesEpisodes sets this to mp4 when u0 holds for the reply's container_extension.
     */
    public final String extension;
    public final String plot;
    /**
     * hashCode calls cover.hashCode() directly, so cover must be non-null; getSeriesEpisodes
     * passes "" when info or movie_image is missing.
     */
    public final String cover;

    public XtreamEpisode(int episodeId, int season, int episodeNum, String title, String extension, String plot, String cover) {
        this.episodeId = episodeId;
        this.season = season;
        this.episodeNum = episodeNum;
        this.title = title;
        this.extension = extension;
        this.plot = plot;
        this.cover = cover;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamEpisode)) {
            return false;
        }
        XtreamEpisode xtreamEpisode = (XtreamEpisode) obj;
        return this.episodeId == xtreamEpisode.episodeId && this.season == xtreamEpisode.season && this.episodeNum == xtreamEpisode.episodeNum && Z3.k_2.a(this.title, xtreamEpisode.title) && Z3.k_2.a(this.extension, xtreamEpisode.extension) && Z3.k_2.a(this.plot, xtreamEpisode.plot) && Z3.k_2.a(this.cover, xtreamEpisode.cover);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.cover.hashCode() + B2.z_2.c(B2.z_2.c(B2.z_2.c(n.j_2.a(this.episodeNum, n.j_2.a(this.season, Integer.hashCode(this.episodeId) * 31, 31), 31), 31, this.title), 31, this.extension), 31, this.plot);
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("XtreamEpisode(episodeId=").append(this.episodeId)
                .append(", season=").append(this.season).append(", episodeNum=").append(this.episodeNum)
                .append(", title=").append(this.title).append(", extension=").append(this.extension)
                .append(", plot=").append(this.plot).append(", cover="), this.cover, ")");
    }
}
