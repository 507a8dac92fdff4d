/*
 * Key handler for one focusable cell in a grid of FocusRequester rows, moving focus with the arrow
 * keys. Left and right wrap within the cell's own row. Up from the first row goes to an optional
 * outside target or else wraps to the last row, and down from the last row wraps to the first,
 * choosing a column in proportion to the current one. Handled keys return true; up and down inside
 * the grid, other keys and other event types return false so the event passes on.
 */
package app.flag;

import android.support.v4.media.session.AppUtils;
import android.view.KeyEvent;

import app.epg.flow.EventChecks;
import base.ResultFailures;
import collections.ListElements;
import collections.ListIndices;
import com.google.android.gms.internal.play_billing.IntRanges;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import keys.KeyCodes;

import java.util.List;

public final class PagerKeyHandler implements Function1 {
    /**
     * Index of this cell within rowItems.
     */
    public final int column;

    /**
     * Requesters of this cell's row; rows holds every row, and rowIndex is this row's position in
     * it.
     */
    public final List rowItems;

    public final int rowIndex;

    /**
     * Read only for up from row 0; null means wrap to the last row instead.
     */
    public final FocusRequester upTarget;

    public final List rows;

    public PagerKeyHandler(int column, List rowItems, int rowIndex, FocusRequester upTarget, List rows) {
        this.column = column;
        this.rowItems = rowItems;
        this.rowIndex = rowIndex;
        this.upTarget = upTarget;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        if (EventChecks.hasType(keyEvent, "event", keyEvent, 2)) {
            long key = AppUtils.toKey(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                // Moving left from the first item wraps around to the last one.
                int index = this.column == 0 ? ListIndices.lastIndex(this.rowItems) : this.column - 1;
                // Example: with 5 items, column 0 goes to index 4 and column 3 to index 2.
                try {
                    ((FocusRequester) this.rowItems.get(index)).requestFocus();
                } catch (Throwable throwable) {
                    ResultFailures.create(throwable);
                }
                // The key is consumed even if requestFocus failed.
                return Boolean.TRUE;
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                // From the last index right wraps to 0; with a single item both sides give 0 and
                // focus stays put.
                int index = this.column != ListIndices.lastIndex(this.rowItems) ? this.column + 1 : 0;
                try {
                    ((FocusRequester) this.rowItems.get(index)).requestFocus();
                } catch (Throwable throwable) {
                    ResultFailures.create(throwable);
                }
                return Boolean.TRUE;
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                if (this.rowIndex == 0) {
                    FocusRequester target = this.upTarget;
                    if (target != null) {
                        try {
                            target.requestFocus();
                        } catch (Throwable throwable) {
                            ResultFailures.create(throwable);
                        }
                    } else {
                        // No outside target, so focus wraps to the last row.
                        List lastRow = (List) ListElements.last(this.rows);
                        try {
                            // Example: column 3 of a 6-item row maps to 3 * 4 / 6 = 2 in a 4-item
                            // row; when either row has only one item, index 0 is used.
                            int size = this.rowItems.size();
                            int targetSize = lastRow.size();
                            // Keep roughly the same horizontal position in the target row.
                            ((FocusRequester) lastRow.get((size > 1 && targetSize > 1) ? IntRanges.coerceIn((this.column * targetSize) / size, 0, targetSize - 1) : 0)).requestFocus();
                        } catch (Throwable throwable) {
                            // Failures such as an empty target row are captured as a failure
                            // result instead of being thrown.
                            ResultFailures.create(throwable);
                        }
                    }
                    return Boolean.TRUE;
                }
            } else if (!KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                return Boolean.FALSE;
            } else {
                // Down from the last row wraps to row 0 with the same proportional column; down
                // from any other row returns false.
                if (this.rowIndex == ListIndices.lastIndex(this.rows)) {
                    List firstRow = (List) this.rows.get(0);
                    try {
                        int size = this.rowItems.size();
                        int targetSize = firstRow.size();
                        ((FocusRequester) firstRow.get((size > 1 && targetSize > 1) ? IntRanges.coerceIn((this.column * targetSize) / size, 0, targetSize - 1) : 0)).requestFocus();
                    } catch (Throwable throwable) {
                        ResultFailures.create(throwable);
                    }
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
