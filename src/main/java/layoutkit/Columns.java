/*
 * Builds the foundation's Column measure policy wrapped in MeasurePolicies, typed as
 * VerticalMeasurePolicy; changed is masked to 0x7e, dropping bit 0 and bits above 6.
 */
package layoutkit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy. */
public final class Columns {
    private Columns() {}

    public static VerticalMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new layout.MeasurePolicies(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed & 0x7e));
    }
}
