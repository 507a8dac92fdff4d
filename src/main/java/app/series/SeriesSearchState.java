/*
 * Immutable value describing a series search panel: whether it is open, the query text, a cursor
 * position and the matching SeriesEntity list. The constructor rejects a null query or results
 * through Intrinsics. equals, hashCode and toString all cover the four fields, so two states with
 * equal contents compare equal.
 */
package app.series;

import com.telrevo.iptvqueen.data.db.SeriesEntity;
import java.util.List;

import Z3.Intrinsics;
import app.epg.flow.EventChecks;
import n.HashUtils;

public final class SeriesSearchState {
    public final boolean panelOpen;
    public final String query;
    public final int cursor;
    public final List<SeriesEntity> results;

    public SeriesSearchState(boolean panelOpen, String query, int cursor, List<SeriesEntity> results) {
        Intrinsics.checkNotNullParameter("query", query);
        Intrinsics.checkNotNullParameter("results", results);
        this.panelOpen = panelOpen;
        this.query = query;
        this.cursor = cursor;
        this.results = results;
    }

    public final boolean getPanelOpen() {
        return panelOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSearchState)) {
            return false;
        }
        SeriesSearchState state = (SeriesSearchState) other;
        boolean otherPanelOpen = state.panelOpen;
        if (this.panelOpen != otherPanelOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(query, state.query)) {
            return false;
        }
        if (cursor != state.cursor) {
            return false;
        }
        if (!Intrinsics.areEqual(results, state.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines panelOpen (times 31), query and cursor through the helpers, then adds
        // results.hashCode(), so equal lists give equal contributions.
        int queryHash = EventChecks.combineHash(Boolean.hashCode(this.panelOpen) * 31, 31, query);
        int cursorHash = HashUtils.combineInt(this.cursor, queryHash, 31);
        return results.hashCode() + cursorHash;
    }

    @Override
    public final String toString() {
        // The text starts with "SeriesSearch" rather than the class name.
        return "SeriesSearch(panelOpen=" + panelOpen + ", query=" + query + ", cursor=" + cursor + ", results=" + results + ")";
    }
}
