/*
 * Immutable value holding a series entry's id, category id, name, icon and plot, with equality,
 * hashing and toString over all five fields.
 */
package app.activation;

public final class StalkerSeries {

    public final int id;
    public final String name;
    public final String icon;
    public final int categoryId;
    public final String plot;

    /**
     * The constructor takes categoryId second, unlike the field order, so positional callers must
     * keep id first and categoryId second.
     */
    public StalkerSeries(int id, int categoryId, String name, String icon, String plot) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.categoryId = categoryId;
        this.plot = plot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerSeries)) return false;
        StalkerSeries that = (StalkerSeries) other;

        // Fields are compared in declaration order, ints by value and strings through Z3.k_2.a,
        // and the first mismatch ends the check.
        if (this.id != that.id) return false;
        if (!Z3.k_2.a(this.name, that.name)) return false;
        if (!Z3.k_2.a(this.icon, that.icon)) return false;
        if (this.categoryId != that.categoryId) return false;
        if (!Z3.k_2.a(this.plot, that.plot)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and folds in name, icon and categoryId through B2.z_2.c
        // and n.j_2.a before adding plot's hash; plot is dereferenced directly.
        int result = B2.z_2.c(B2.z_2.c(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.icon);
        result = n.j_2.a(this.categoryId, result, 31);
        return this.plot.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("StalkerSeries(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", plot=");

        return androidx.media3.common.util.a_2.o(sb, this.plot, ")");
    }
}
