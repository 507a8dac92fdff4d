/*
 * Places a foundation Spacer with the given modifier, taking the composer first and passing 0 as
 * changed.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer(modifier). */
public final class SpacerKt {
    private SpacerKt() {}

    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
