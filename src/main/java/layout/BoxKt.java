package layout;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** The Box measure policy for an alignment, and the shared player's constraints box. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BoxKt {
    private BoxKt() {}

    public static MeasurePolicies boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /**
     * BoxWithConstraints; its content receives the scope as a {@link BoxConstraintsScope}. Bit 1 of
     * defaults leaves the alignment, bit 2 propagateMinConstraints at their defaults.
     */
    public static void Box(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        Function3<BoxWithConstraintsScope, Composer, Integer, kotlin.Unit> body =
                (scope, c, flags) -> {
                    content.invoke(new BoxConstraintsScope(scope), c, flags);
                    return kotlin.Unit.INSTANCE;
                };
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, body, composer, changed, defaults);
    }
}
