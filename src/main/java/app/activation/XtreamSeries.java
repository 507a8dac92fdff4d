/*
 * Immutable series record: numeric series id, name, cover, plot and category id, compared and
 * hashed over all five fields. Episodes are not held here; XtreamClient.getSeriesEpisodes fetches
 * them separately by an int id.
 */
package app.activation;

public final class XtreamSeries {
    /**
     * An int, the same type that getSeriesEpisodes sends as series_id.
     */
    public final int seriesId;
    public final String name;
    public final String cover;
    public final String plot;
    /**
     * hashCode calls categoryId.hashCode() directly, so categoryId must be non-null; seriesId
     * enters the fold first as Integer.hashCode(seriesId) * 31.
     */
    public final String categoryId;

    public XtreamSeries(int seriesId, String name, String cover, String plot, String categoryId) {
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.categoryId = categoryId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamSeries)) {
            return false;
        }
        XtreamSeries xtreamSeries = (XtreamSeries) obj;
        return this.seriesId == xtreamSeries.seriesId && Z3.k_2.a(this.name, xtreamSeries.name) && Z3.k_2.a(this.cover, xtreamSeries.cover) && Z3.k_2.a(this.plot, xtreamSeries.plot) && Z3.k_2.a(this.categoryId, xtreamSeries.categoryId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.categoryId.hashCode() + B2.z_2.c(B2.z_2.c(B2.z_2.c(Integer.hashCode(this.seriesId) * 31, 31, this.name), 31, this.cover), 31, this.plot);
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("XtreamSeries(seriesId=").append(this.seriesId)
                .append(", name=").append(this.name).append(", cover=").append(this.cover)
                .append(", plot=").append(this.plot).append(", categoryId="), this.categoryId, ")");
    }
}
