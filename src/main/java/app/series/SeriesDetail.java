/*
 * Immutable pairing of one series with its episode list and a loading flag, compared and hashed on
 * all three fields.
 */
package app.series;

import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import java.util.List;

public final class SeriesDetail {

    public final SeriesEntity series;

    public final List<EpisodeEntity> episodes;
    /**
     * Part of equality, so the same series and episodes with a different loading value count as a
     * different state.
     */
    public final boolean loading;

    public SeriesDetail(SeriesEntity series, List<EpisodeEntity> episodes, boolean loading) {
        Z3.k_2.e("series", series);
        Z3.k_2.e("episodes", episodes);
        this.series = series;
        this.episodes = episodes;
        this.loading = loading;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetail)) {
            return false;
        }
        SeriesDetail seriesDetail = (SeriesDetail) other;
        return Z3.k_2.a(this.series, seriesDetail.series) && Z3.k_2.a(this.episodes, seriesDetail.episodes) && this.loading == seriesDetail.loading;
    }

    public final int hashCode() {
        // Combines series, then episodes, then loading, each step multiplied by 31; these are the
        // same fields equals checks.
        return Boolean.hashCode(this.loading) + ((this.episodes.hashCode() + (this.series.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SeriesDetail(series=" + this.series + ", episodes=" + this.episodes + ", loading=" + this.loading + ")";
    }
}
