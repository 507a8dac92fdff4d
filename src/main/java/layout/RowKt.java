/*
 * Builds the foundation's Row measure policy wrapped in MeasurePolicies; only bits 0x7e of changed
 * are passed on, so bit 0 and bits above 6 are dropped.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {}

    public static MeasurePolicies rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicies(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed & 0x7e));
    }
}
