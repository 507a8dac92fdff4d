/*
 * Returns Compose's column measure policy, wrapped in MeasurePolicies.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy. */
public final class ColumnKt {
    private ColumnKt() {}

    public static MeasurePolicies columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // changed & 0x7e keeps bits 1 to 6, the change flags for arrangement and alignment, and
        // drops bit 0; for example, 0xff becomes 0x7e.
        return new MeasurePolicies(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed & 0x7e));
    }
}
