/*
 * Forwards BoxWithConstraints with the changed and defaults masks untouched, so callers must build
 * them as the Compose compiler would. In defaults, value 1 defaults the modifier, 2 the alignment
 * and 4 propagateMinConstraints.
 */
package layout;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content). */
public final class BoxWithConstraintsLayout {
    private BoxWithConstraintsLayout() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
                                          Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
