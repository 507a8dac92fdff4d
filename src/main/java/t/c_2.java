/*
 * Calls the foundation Spacer and Box composables from Java and fills in the Box defaults that a
 * Java caller leaves null.
 */
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {}

    /**
     * Only the modifier shapes the Spacer, since a Spacer has no content of its own.
     */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints) { content }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        // A null modifier becomes the empty Modifier and a null alignment becomes TopStart, so
        // a(null, null, false, content, …) lays content out from the top-start corner.
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, contentAlignment == null ? Alignment.Companion.getTopStart()
                : contentAlignment, propagateMinConstraints, content, composer, changed, 0);
    }
}
