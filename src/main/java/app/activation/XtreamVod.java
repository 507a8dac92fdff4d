/*
 * Immutable entry for one video-on-demand stream: an int stream id and five strings for name,
 * icon, category id, extension and rating, with equality over all six.
 */
package app.activation;

import androidx.media3.common.util.a_2;
import checks.Checks;
import app.epg.flow.EventChecks;

public final class XtreamVod {
    public final int streamId;
    public final String name;
    public final String icon;
    public final String categoryId;
    public final String extension;
    public final String rating;

    public XtreamVod(int streamId, String name, String icon, String categoryId, String extension, String rating) {
        this.streamId = streamId;
        this.name = name;
        this.icon = icon;
        this.categoryId = categoryId;
        this.extension = extension;
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XtreamVod)) return false;
        XtreamVod xtreamVod = (XtreamVod) o;
        // streamId is a primitive int, so it is compared with != and hashed through
        // Integer.hashCode; the strings go through Checks.areEqual.
        if (streamId != xtreamVod.streamId) return false;
        if (!Checks.areEqual(name, xtreamVod.name)) return false;
        if (!Checks.areEqual(icon, xtreamVod.icon)) return false;
        if (!Checks.areEqual(categoryId, xtreamVod.categoryId)) return false;
        if (!Checks.areEqual(extension, xtreamVod.extension)) return false;
        if (!Checks.areEqual(rating, xtreamVod.rating)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from streamId times 31, so stream 7 gives 217, then folds in name, icon,
        // categoryId and extension. rating is dereferenced and added last without a multiply, so a
        // null rating throws here.
        int result = Integer.hashCode(streamId) * 31;
        result = EventChecks.hashCombine(result, 31, name);
        result = EventChecks.hashCombine(result, 31, icon);
        result = EventChecks.hashCombine(result, 31, categoryId);
        result = EventChecks.hashCombine(result, 31, extension);
        return rating.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order, in the form XtreamVod(streamId=...,
        // rating=...).
        StringBuilder sb = new StringBuilder("XtreamVod(streamId=");
        sb.append(streamId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", categoryId=");
        sb.append(categoryId);
        sb.append(", extension=");
        sb.append(extension);
        sb.append(", rating=");
        return a_2.o(sb, rating, ")");
    }
}
