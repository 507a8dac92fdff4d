/*
 * Builds a Column measure policy from the overlay's SpacedArrangement wrapper.
 */
package app.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {}

    public static MeasurePolicy measurePolicy(SpacedArrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Unwraps the spacedBy arrangement, which fits a column because it is
        // HorizontalOrVertical.
        return ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment, composer, changed);
    }
}
