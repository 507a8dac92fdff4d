/*
 * Java entry points for a remembered scroll state that starts at 0 and for vertical scrolling that
 * is enabled, not reversed and uses the default fling.
 */
package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A remembered scroll state and vertical scrolling. */
public final class ScrollKt {
    private ScrollKt() {}

    public static ScrollState rememberScrollState(Composer composer) {
        // The trailing 1 marks the initial position as defaulted.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
