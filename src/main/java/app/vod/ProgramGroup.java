package app.vod;

import com.telrevo.iptvqueen.data.db.VodEntity;
import java.util.List;
import java.util.Objects;

/**
 * The film search panel: whether it is open, the query with its caret, and the films found. Query
 * and results are never null.
 */
public final class ProgramGroup {
    public final boolean panelOpen;
    public final String query;
    public final int cursor;
    public final List<VodEntity> items;

    public ProgramGroup(boolean panelOpen, String query, int cursor, List<VodEntity> items) {
        Z3.k_2.e("query", query);
        Z3.k_2.e("items", items);
        this.panelOpen = panelOpen;
        this.query = query;
        this.cursor = cursor;
        this.items = items;
    }

    public final boolean isOpen() {
        return panelOpen;
    }

    /** The query as typed, with its caret at {@link #cursor}. */
    public final String getLastQuery() {
        return query;
    }

    public final List<VodEntity> getResults() {
        return items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramGroup)) {
            return false;
        }
        ProgramGroup state = (ProgramGroup) other;
        return panelOpen == state.panelOpen && query.equals(state.query) && cursor == state.cursor && items.equals(state.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(panelOpen, query, cursor, items);
    }

    @Override
    public final String toString() {
        return "ProgramGroup(panelOpen=" + panelOpen + ", query=" + query + ", cursor=" + cursor + ", items=" + items + ")";
    }
}
