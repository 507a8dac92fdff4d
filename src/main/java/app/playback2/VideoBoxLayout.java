/*
 * Box-with-constraints content that picks an aspect ratio, runs a player-keyed disposable effect,
 * and emits a layout node holding two Android views. The first view is a SurfaceView bound to the
 * player through SurfaceViewFactory. The second is created and updated by StateSetter functions
 * over a remembered nullable state, which the effect also receives. Callbacks that depend on the
 * player are rebuilt when the player instance changes, while the state and the StateSetter
 * functions are created once.
 */
package app.playback2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import app.epg.flow.EventChecks;
import app.ui.settings.StateSetter;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoBoxLayout implements Function3 {
    public final MutableState $aspectRatioState;
    public final ExoPlayer $this_AndroidView;

    public VideoBoxLayout(MutableState mutableState, ExoPlayer exoPlayer) {
        this.$aspectRatioState = mutableState;
        this.$this_AndroidView = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.BoxConstraintsScope scope = (layout.BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        jvm.Intrinsics.checkNotNull("$this$BoxWithConstraints", scope);
        // If the caller gave no change info for the scope (the 6 bits are clear), the composer is
        // asked and 4 or 2 is added. The body is skipped when the flags masked by 19 equal 18 and
        // skipping is allowed.
        if ((((intValue & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The box's own ratio is width over height; for example, 1920 by 1080 gives about
            // 1.778.
            float ratio = scope.maxWidth() / scope.maxHeight();
            float fFloatValue = ((Number) this.$aspectRatioState.getValue()).floatValue();
            // The box keeps its own ratio when it is within 1.5% of the video's ratio
            if (!(Math.abs(fFloatValue - ratio) / ratio <= 0.015f)) {
                ratio = fFloatValue;
            }
            composer.startReplaceGroup(-973119943);
            Object stateSlot = composer.rememberedValue();
            Object emptyComposerKey = runtime.ComposerKeys.empty;
            // The nullable state is created once for this slot with no key. It therefore survives
            // player changes and is shared by the effect and both StateSetter functions.
            if (stateSlot == emptyComposerKey) {
                stateSlot = runtime.Composables.mutableStateOf(null, runtime.EmptyComposerKey.policy);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState mutableState = (MutableState) stateSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-973117123);
            ExoPlayer exoPlayer = this.$this_AndroidView;
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object effectSlot = composer.rememberedValue();
            // A new effect function is made only for a new player instance, and disposableEffect
            // below also takes the player as its key.
            if (playerChanged || effectSlot == emptyComposerKey) {
                effectSlot = new DisposableEffectFactory(exoPlayer, mutableState, 1);
                composer.updateRememberedValue(effectSlot);
            }
            Function1 effect = (Function1) effectSlot;
            composer.endReplaceGroup();
            runtime.Composables.disposableEffect(exoPlayer, effect, composer);
            // The ratio chosen above feeds the modifier that sizes the box.
            Modifier sizeModifier = androidx.compose.foundation.layout.a_2.c(ui.Modifiers.empty, ratio);
            MeasurePolicy measurePolicy = layout.Boxes.measurePolicy(ui.Alignments.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ui.ComposedModifiers.materialize(composer, sizeModifier);
            Function0 nodeFactory = node.UiNodeOps.create;
            // On first composition a fresh node is created from the factory; otherwise the
            // existing one is reused. The measure policy, locals and modifier are then written to
            // it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Composables.update(composer, node.UiNodeOps.setMeasurePolicy, measurePolicy);
            runtime.Composables.update(composer, node.UiNodeOps.setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = node.UiNodeOps.setCompositeKeyHash;
            // The key hash is written when inserting or when the remembered hash differs, so an
            // unchanged node skips this update.
            if (composer.getInserting() || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Composables.update(composer, node.UiNodeOps.setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier surfaceModifier = boxScope.b();
            composer.startReplaceGroup(1938206875);
            boolean factoryChanged = composer.changedInstance(exoPlayer);
            Object factorySlot = composer.rememberedValue();
            // The factory (action 0) and the release function (action 1) are both keyed on the
            // player. A new player therefore gets a surface view bound to it and the matching
            // unbind.
            if (factoryChanged || factorySlot == emptyComposerKey) {
                factorySlot = new SurfaceViewFactory(exoPlayer, 0);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 function1 = (Function1) factorySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1938226387);
            boolean releaseChanged = composer.changedInstance(exoPlayer);
            Object releaseSlot = composer.rememberedValue();
            if (releaseChanged || releaseSlot == emptyComposerKey) {
                releaseSlot = new SurfaceViewFactory(exoPlayer, 1);
                composer.updateRememberedValue(releaseSlot);
            }
            Function1 function12 = (Function1) releaseSlot;
            composer.endReplaceGroup();
            androidx.compose.ui.viewinterop.a_2.a(function1, surfaceModifier, null, function12, null, composer, 0);
            Modifier subtitleModifier = boxScope.b();
            composer.startReplaceGroup(1938232119);
            Object subtitleFactorySlot = composer.rememberedValue();
            // The StateSetter pair depends only on the remembered state, so each function is
            // created once when its slot is empty.
            if (subtitleFactorySlot == emptyComposerKey) {
                subtitleFactorySlot = new StateSetter(mutableState, 7);
                composer.updateRememberedValue(subtitleFactorySlot);
            }
            Function1 function13 = (Function1) subtitleFactorySlot;
            Object subtitleUpdateSlot = EventChecks.restartAndRemember(composer, false, 1938248450);
            if (subtitleUpdateSlot == emptyComposerKey) {
                subtitleUpdateSlot = new StateSetter(mutableState, 8);
                composer.updateRememberedValue(subtitleUpdateSlot);
            }
            Function1 function14 = (Function1) subtitleUpdateSlot;
            composer.endReplaceGroup();
            androidx.compose.ui.viewinterop.a_2.a(function13, subtitleModifier, null, function14, null, composer, 3078);
            // The node is closed only after both Android views are emitted, so both become
            // children of the sized box.
            composer.endNode();
        }
        return base.Unit.INSTANCE;
    }

}
