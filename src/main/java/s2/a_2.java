/*
 * Bridges Java call sites to Compose functions whose JVM signatures take a Composer plus changed
 * and defaults bit masks.
 */
package s2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    /** The app's mark; bit 5 of defaults leaves out the modifier. */
    public static void b(float width, float height, long titleSize, long subtitleSize, float cornerRadius, Modifier modifier,
            float horizontalPadding, float verticalPadding, float titleGap, float subtitleGap, Composer composer, int changed,
            int defaults) {
        // The changed and defaults masks pass through untouched, so the caller's bits decide which
        // parameters fall back to their Kotlin defaults.
        LogoKt.AppLogo(width, height, titleSize, subtitleSize, cornerRadius, modifier, horizontalPadding, verticalPadding, titleGap,
                subtitleGap, composer, changed, defaults);
    }

    /** rememberScrollState(). */
    public static ScrollState G(Composer composer) {
        // Passes an initial position of 0. The trailing 1 marks that initial value as defaulted.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state). */
    public static Modifier O(Modifier modifier, ScrollState state) {
        // Scrolling is enabled and not reversed, and null leaves the fling behaviour to the
        // library default.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** Throws IllegalStateException with the message. */
    public static Void M(String message) {
        // Declared to return Void so a caller can write return M(...) where a value is expected,
        // though it never returns normally.
        throw new IllegalStateException(message);
    }
}
