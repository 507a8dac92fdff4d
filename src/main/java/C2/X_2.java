package C2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.flag.InputDetector;

/** The composition local that holds the device profile. */
public final class X_2 {
    public static final ProvidableCompositionLocal a = InputDetector.inputLocal;

    private X_2() {
    }

    public static ProvidableCompositionLocal b() {
        return a;
    }
}
