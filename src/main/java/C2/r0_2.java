/*
 * Returns the current screen scale factors through currentIconSize. It is the same lookup as
 * LocalDimensions.current.
 */
package C2;

import androidx.compose.runtime.Composer;

import app.flag.LocalIconSizeKt;
import app.flag.ScreenScaleFactors;

/** The current screen scale factors. */
public final class r0_2 {
    private r0_2() {
    }

    public static ScreenScaleFactors a(Composer composer) {
        return LocalIconSizeKt.currentIconSize(composer);
    }
}
