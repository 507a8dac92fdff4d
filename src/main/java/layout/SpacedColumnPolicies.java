/*
 * Builds the foundation's Column measure policy wrapped in NamedMeasurePolicy, typed as
 * SpacedColumnPolicy; the body matches ColumnPolicies.columnPolicy and differs only in the
 * declared return type.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The Column measure policy with spaced children. */
public final class SpacedColumnPolicies {
    private SpacedColumnPolicies() {}

    public static SpacedColumnPolicy spacedColumnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new NamedMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
