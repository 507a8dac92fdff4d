/*
 * Gives Java callers static entry points into the Compose runtime: node updates, snapshot state,
 * effects, flow collection and composition-local provision. Every node-update name funnels into
 * applyUpdate, which keeps the last value in the composer's current remembered slot, so each such
 * call must occupy the same slot position in every recomposition. The effect wrappers hand keys
 * and block straight to EffectsKt, so the runtime restarts or disposes an effect when a key
 * differs by equals() from the previous composition.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime functions under the names the Java sources call them by. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Composables {
    private Composables() {}

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void applyUpdate(Composer composer, Function2 setter, Object value) {
        // On first insertion the value is always applied; afterwards it is compared with the
        // remembered slot by null-safe equals. With 5 remembered, passing 5 skips the setter,
        // while passing 6 stores 6 and then queues setter(node, 6). The slot is updated before
        // apply, so the next recomposition compares against the new value.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // setValue, updateNode, setNodeValue, update and set behave the same as applyUpdate.
    public static void setValue(Composer composer, Function2 setter, Object value) {
        applyUpdate(composer, setter, value);
    }

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        applyUpdate(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        applyUpdate(composer, setter, value);
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        applyUpdate(composer, setter, value);
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        applyUpdate(composer, setter, value);
    }

    // The policy decides when a write counts as a change; createState does the same.
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState createState(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    // Holds a primitive int, avoiding boxing on reads and writes.
    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    // Returns the runtime's adjustment of a changed-flags mask, for passing on to a restarted
    // composable call.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The composite key hash identifies the current position in the composition tree.
    public static int currentCompositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The block runs in a coroutine launched on entering composition; a new key cancels it and
        // launches it again.
        EffectsKt.LaunchedEffect(key, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    // Goes through launchedEffectTwoKeys; the effect restarts when either key changes.
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffectTwoKeys(key1, key2, block, composer);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    // Restarts when any element of the keys array changes.
    public static void LaunchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    // The effect must return the result of onDispose; that disposal runs when the key changes or
    // the call leaves composition.
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    public static void DisposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    // Lower-case name that calls DisposableEffect with the same arguments.
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        DisposableEffect(key, effect, composer);
    }

    // The state starts at the StateFlow's current value and follows later emissions, collected
    // with no extra context.
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** collectAsState(flow, initial, context) with the defaults mask (bit 1 context). */
    public static State collectFlowAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // defaults = 2 means the context argument was left out, so EmptyCoroutineContext is used
        // whatever was passed; defaults = 0 keeps the given context.
        return SnapshotStateKt.collectAsState(flow, initial, (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // The state rememberUpdatedState hands out is a MutableState.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        // Builds a new coroutine scope from the composer's recomposition context, adding nothing
        // through EmptyCoroutineContext.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The values are visible to reads made inside content; changed is passed through
        // unchanged.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
