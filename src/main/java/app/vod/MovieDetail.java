/*
 * Holds one film shown in the detail pane: the film row, optional fetched detail info and a
 * loading flag. equals compares all three fields, hashCode folds them with a 31 multiplier and
 * toString lists them. showMovie creates one with null info and loading true.
 */
package app.vod;

import app.activation.XtreamVodDetail;

import com.telrevo.iptvqueen.data.db.VodEntity;

public final class MovieDetail {
    public final VodEntity film;
    public final XtreamVodDetail info;
    public final boolean loading;

    public MovieDetail(VodEntity vodEntity, XtreamVodDetail xtreamVodDetail, boolean z) {
        // The film is checked through Z3.k_2.e before storing; info may be null, as hashCode
        // allows.
        Z3.k_2.e("film", vodEntity);
        this.film = vodEntity;
        this.info = xtreamVodDetail;
        this.loading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetail)) {
            return false;
        }
        MovieDetail other = (MovieDetail) obj;
        if (!Z3.k_2.a(this.film, other.film)) {
            return false;
        }
        if (!Z3.k_2.a(this.info, other.info)) {
            return false;
        }
        return this.loading == other.loading;
    }

    public final int hashCode() {
        int iHashCode = this.film.hashCode() * 31;
        XtreamVodDetail detail = this.info;
        // Example: film hash 1, null info and loading false give (1*31+0)*31 +
        // Boolean.hashCode(false) = 961 + 1237 = 2198.
        return Boolean.hashCode(this.loading) + ((iHashCode + (detail == null ? 0 : detail.hashCode())) * 31);
    }

    public final String toString() {
        return "MovieDetail(film=" + this.film + ", info=" + this.info + ", loading=" + this.loading + ")";
    }
}
