package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the player overlay uses. */
@SuppressWarnings("rawtypes")
public final class Composables {
    private Composables() {}

    /** rememberUpdatedState; the state it returns is a MutableState. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) K.d_2.U(value, composer);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        K.d_2.f(composer, block, key);
    }

    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        K.d_2.g(key1, key2, block, composer);
    }

    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        K.d_2.h(key1, key2, key3, block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        K.d_2.c(key, effect, composer);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return K.d_2.Q(value, policy);
    }

    /** Updater.set: writes the value to the node when inserting or when it changed. */
    public static void setProperty(Composer composer, Function2 setter, Object value) {
        K.d_2.Y(composer, setter, value);
    }
}
