/*
 * Static Java forms of Compose runtime calls: state creation, LaunchedEffect with one to three
 * keys, DisposableEffect, StateFlow collection, snapshotFlow, composition scopes, CompositionLocal
 * provision and rememberUpdatedState. Most of them pass 0 as the change flags, which leaves the
 * runtime to compare arguments itself; a passes the caller's changed through. Y drives node
 * property updates from the slot the composer is currently on.
 */
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime functions: state, effects, node updates and change flags. */
public final class d_2 {
    private d_2() {}

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Y(Composer composer, Function2 setter, Object value) {
        // On insertion the slot is new, so the value is always applied. Afterwards it is applied
        // only when it differs, by equals, from the remembered value, so an unchanged value costs
        // no node write.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The slot is updated first, so the next pass compares against this value. apply
            // schedules setter on the current node instead of running it at once.
            composer.apply(value, setter);
        }
    }

    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState Q(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Same as Q with structural equality, so writing an equal value does not invalidate readers.
     */
    @SuppressWarnings("rawtypes")
    public static MutableState R(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * An Int state whose reads and writes avoid boxing.
     */
    public static MutableIntState O(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /**
     * When key differs by equals from the previous composition's key, the running coroutine is
     * cancelled and block is launched again. block must be a suspend lambda on CoroutineScope,
     * because the cast is unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    /**
     * As f, but a change in any one of the keys restarts the effect.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    /**
     * effect runs on entry and again whenever key changes. Before each rerun, and when the call
     * leaves the composition, the previous result's dispose runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /**
     * A hash of this position in the composition tree, stable across recompositions of the same
     * call site.
     */
    public static int J(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /**
     * The library throws IllegalStateException when the context holds no MonotonicFrameClock.
     */
    public static MonotonicFrameClock K(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** collectAsState; the state it gives is the MutableState that produceState remembers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState y(StateFlow flow, Composer composer) {
        // The first read gives flow's current value, and collection stops when this call leaves
        // the composition.
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    @SuppressWarnings("rawtypes")
    public static Flow Z(Function0 block) {
        // The flow reruns block when snapshot state it read changes, and emits only results that
        // differ from the last one.
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static CoroutineScope C(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Inside content, reads of the provided CompositionLocal see value.
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static State U(Object value, Composer composer) {
        // The State is remembered and its value rewritten on every recomposition, so a
        // long-running effect reading it sees the newest value without restarting.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
