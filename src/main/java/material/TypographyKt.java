/*
 * Exposes material3's LocalTypography as a static field, read once at class load, for Java
 * callers.
 */
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography. */
public final class TypographyKt {
    private TypographyKt() {}

    public static final ProvidableCompositionLocal LocalTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
}
