/*
 * Exposes material3's LocalColorScheme and reads a scheme's onSurface and onBackground as packed
 * longs, delegating both reads to ColorValues.
 */
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme, and its text colours packed. */
public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    /**
     * Read once when the class loads; it is the same composition local object that material3
     * provides.
     */
    public static final ProvidableCompositionLocal LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    public static long onSurface(ColorScheme scheme) {
        return ColorValues.onSurface(scheme);
    }

    public static long onBackground(ColorScheme scheme) {
        return ColorValues.onBackground(scheme);
    }
}
