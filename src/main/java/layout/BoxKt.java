package layout;

import androidx.compose.ui.Alignment;

/** The Box measure policy for an alignment. */
public final class BoxKt {
    private BoxKt() {}

    public static MeasurePolicies boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
