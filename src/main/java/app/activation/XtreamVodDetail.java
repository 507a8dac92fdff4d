/*
 * Immutable record of one title's detail text: plot, genre, cast, director, release date,
 * duration, rating, backdrop and poster, all kept as strings, with equality over all nine.
 */
package app.activation;

import androidx.media3.common.util.a_2;
import checks.Checks;
import app.epg.flow.EventChecks;

public final class XtreamVodDetail {
    /**
     * Nothing here parses or converts these values; releaseDate, duration and rating stay as text.
     */
    public final String plot;
    public final String genre;
    public final String cast;
    public final String director;
    public final String releaseDate;
    public final String duration;
    public final String rating;
    public final String backdrop;
    public final String poster;

    /**
     * Stores the nine values unchecked; hashCode dereferences plot and poster, so those two must
     * be non-null.
     */
    public XtreamVodDetail(String plot, String genre, String cast, String director, String releaseDate, String duration, String rating, String backdrop, String poster) {
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.rating = rating;
        this.backdrop = backdrop;
        this.poster = poster;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XtreamVodDetail)) return false;
        XtreamVodDetail xtreamVodDetail = (XtreamVodDetail) o;
        // Compares the nine fields in declaration order and returns false at the first one that
        // differs.
        if (!Checks.areEqual(this.plot, xtreamVodDetail.plot)) return false;
        if (!Checks.areEqual(this.genre, xtreamVodDetail.genre)) return false;
        if (!Checks.areEqual(this.cast, xtreamVodDetail.cast)) return false;
        if (!Checks.areEqual(this.director, xtreamVodDetail.director)) return false;
        if (!Checks.areEqual(this.releaseDate, xtreamVodDetail.releaseDate)) return false;
        if (!Checks.areEqual(this.duration, xtreamVodDetail.duration)) return false;
        if (!Checks.areEqual(this.rating, xtreamVodDetail.rating)) return false;
        if (!Checks.areEqual(this.backdrop, xtreamVodDetail.backdrop)) return false;
        if (!Checks.areEqual(this.poster, xtreamVodDetail.poster)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with plot's hash times 31; for plot "a" that is 97 * 31 = 3007. The seven middle
        // fields are folded in order through hashCombine, and poster's hash is added last with no
        // further multiply.
        int result = this.plot.hashCode() * 31;
        result = EventChecks.hashCombine(result, 31, this.genre);
        result = EventChecks.hashCombine(result, 31, this.cast);
        result = EventChecks.hashCombine(result, 31, this.director);
        result = EventChecks.hashCombine(result, 31, this.releaseDate);
        result = EventChecks.hashCombine(result, 31, this.duration);
        result = EventChecks.hashCombine(result, 31, this.rating);
        result = EventChecks.hashCombine(result, 31, this.backdrop);
        return this.poster.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the nine fields in declaration order; fields appended through StringBuilder show
        // a null value as the text null.
        StringBuilder sb = new StringBuilder("XtreamVodDetail(plot=");
        sb.append(plot);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", cast=");
        sb.append(cast);
        sb.append(", director=");
        sb.append(director);
        sb.append(", releaseDate=");
        sb.append(releaseDate);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", backdrop=");
        sb.append(backdrop);
        sb.append(", poster=");
        return a_2.o(sb, poster, ")");
    }
}
