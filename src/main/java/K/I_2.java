package K;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect's result in the app's lambda shape: a() disposes. */
public interface I_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
