/*
 * Exposes material3's LocalTypography as a static field, so Java code can consume the current
 * Typography through a Composer.
 */
package H;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class A0_2 {
    private A0_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
