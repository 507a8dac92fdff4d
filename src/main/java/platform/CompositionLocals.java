/*
 * Holds the ui library's LocalDensity and LocalWindowInfo composition locals as static fields,
 * each read once when the class initializes.
 */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The ui composition locals. */
public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO = CompositionLocalsKt.getLocalWindowInfo();
}
