/*
 * Exposes material3's LocalColorScheme as a static field, so Java code can consume the current
 * ColorScheme through a Composer.
 */
package H;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q_2 {
    private q_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
