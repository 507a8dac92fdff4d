/*
 * Returns Compose's own Box measure policy for an alignment and min-constraint flag, unwrapped,
 * for layouts that measure like a Box.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy. */
public final class Boxes {
    private Boxes() {}

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
