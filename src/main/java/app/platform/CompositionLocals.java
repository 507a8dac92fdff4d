/*
 * Republishes Compose's LocalDensity as a static field so Java code can read the current screen
 * density.
 */
package app.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
}
