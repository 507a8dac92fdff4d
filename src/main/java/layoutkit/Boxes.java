/*
 * Builds the foundation's Box measure policy for an alignment and wraps it in MeasurePolicies so
 * callers can type it as BoxMeasurePolicy.
 */
package layoutkit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import layout.BoxMeasurePolicy;

/** The Box measure policy for an alignment. */
public final class Boxes {
    private Boxes() {}

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new layout.MeasurePolicies(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
