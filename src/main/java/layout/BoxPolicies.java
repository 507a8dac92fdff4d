/*
 * Fetches Compose's Box measure policy for an alignment and a min-constraint propagation flag,
 * then wraps it in NamedMeasurePolicy to return it as a measure.LayoutPolicy.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The Box measure policy for an alignment. */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static measure.LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new NamedMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
