/*
 * Gives Java code single-key LaunchedEffect and DisposableEffect entry points by forwarding to
 * runtime.Composables.
 */
package K;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composables;

/** LaunchedEffect and DisposableEffect with one key. */
@SuppressWarnings("rawtypes")
public final class EffectsKt {
    private EffectsKt() {}

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        Composables.launchedEffect(composer, block, key);
    }

    /**
     * The parameter order is key, effect, composer, unlike launchedEffect, which takes the
     * composer first.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Composables.DisposableEffect(key, effect, composer);
    }
}
