/*
 * Supplies Java layout code with the measure policy a Row uses, for a given horizontal arrangement
 * and vertical alignment.
 */
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class b0_2 {
    private b0_2() {}

    /**
     * Runs only inside composition, because the policy is read and remembered through the
     * composer; changed carries the caller's change bits for the two arguments.
     */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
