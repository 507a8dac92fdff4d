/*
 * Builds the foundation's Column measure policy from a vertical arrangement and horizontal
 * alignment, passing changed through, and wraps it in NamedMeasurePolicy so callers can type it as
 * RowColumnPolicy.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The Column measure policy for an arrangement and an alignment. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static RowColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new NamedMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
