/*
 * Gives Java recompose blocks the logo and the colour bar under the names they call. Spinner
 * reaches AppLogo through a_2.b with every argument unchanged. ColorBar calls the Kotlin ColorBar
 * directly with a defaults mask of 0, so the passed modifier is used as given.
 */
package s2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The mark and the colour bar under the names their recompose blocks call. */
public final class SpinnerComposables {
    private SpinnerComposables() {}

    public static void Spinner(float width, float height, long titleSize, long subtitleSize, float cornerRadius, Modifier modifier,
            float horizontalPadding, float verticalPadding, float titleGap, float subtitleGap, Composer composer, int changed,
            int defaults) {
        a_2.b(width, height, titleSize, subtitleSize, cornerRadius, modifier, horizontalPadding, verticalPadding, titleGap, subtitleGap,
                composer, changed, defaults);
    }

    public static void ColorBar(long colorA, long colorB, float width, float height, Modifier modifier, Composer composer, int changed) {
        LogoKt.ColorBar(colorA, colorB, width, height, modifier, composer, changed, 0);
    }
}
