/*
 * Returns the screen scale factors for the current composition by delegating to currentIconSize.
 */
package C2;

import androidx.compose.runtime.Composer;

import app.flag.LocalIconSizeKt;
import app.flag.ScreenScaleFactors;

/** The current screen scale factors. */
public final class LocalDimensions {
    private LocalDimensions() {
    }

    public static ScreenScaleFactors current(Composer composer) {
        return LocalIconSizeKt.currentIconSize(composer);
    }
}
