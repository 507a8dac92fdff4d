/*
 * Draws one of three Compose layouts, chosen by the kind that each constructor fixes. Kind 0 is a
 * rounded panel with a title and a focusable, clickable box that shows a paste hint. Kind 1 is a
 * scaled dialog column with a title, a message and a focusable button. Kind 2 is a clickable row
 * with a clipboard icon and a copy label. The constructors store their arguments in the shared
 * text, action and target fields, whose types differ by kind, and invoke casts them back. Each
 * branch follows the same emit order: skip check, start node, create or reuse, set policy, locals,
 * key hash and modifier, emit children, end node.
 */
package app.epg.flow;

import kotlin.Unit;
import app.flag.LocalIconSizeKt;

import app.channels2.PlayerActionTask;

import androidx.compose.ui.text.TextStyle;

import app.playback.tasks.LocalAppTypography;
import app.playback.tasks.ErrorMessages;
import app.playback.tasks.TextComponents;
import app.playback.tasks.AppTypography;

import com.telrevo.iptvqueen.R;

import androidx.compose.ui.graphics.vector.PathBuilder;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import graphics.ComputeFunction;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorDefaults;

import layoutkit.ColumnMeasurePolicy;

import layout.BoxMeasurePolicy;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * Composable bodies selected by {@code kind}: the text input field (0), the dialog (1)
 * and the paste button (2).
 */
public final class PasteInputContent implements Function2 {
    /**
     * Set only by the constructors: 1 for (text, onClick, focusRequester), 0 for (text,
     * focusRequester, focused) and 2 for (clipboard manager, callback, text). invoke picks its
     * branch from it.
     */
    public final int kind;
    public final String text;
    /**
     * Holds a different type per kind: the focus MutableState for kind 0, the button's Function0
     * for kind 1 and the Function1 callback for kind 2. Because invoke casts it back, a value of
     * the wrong type fails with ClassCastException.
     */
    public final Object action;
    /**
     * Holds a FocusRequester for kinds 0 and 1 and a ClipboardManager for kind 2, and is cast back
     * the same way as action.
     */
    public final Object target;

    /**
     * Dialog form: onClick becomes the button's click action, and focusRequester is attached to
     * that button.
     */
    public PasteInputContent(String text, Function0 onClick, androidx.compose.ui.focus.FocusRequester focusRequester) {
        kind = 1;
        this.text = text;
        action = onClick;
        target = focusRequester;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Shape rectangle = ComputeFunction.rectangleShape;
        // The composer returns this sentinel when a slot holds nothing yet. Each remember block
        // below compares against it to decide whether to create its value.
        Object empty = runtime.ComposerDefaults.Empty;
        Unit unit = base.Unit.INSTANCE;
        Object actionValue = action;
        Object targetValue = target;
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    // The body is skipped only when the two low bits of changed equal 2 and the
                    // composer allows skipping. For example, changed 6 gives 6 & 3 = 2 and may
                    // skip, while changed 1 gives 1 and the body always runs.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The panel surface is clipped to corners of radius 16 and filled with
                        // panelBackground. The 24 padding is chained after the background, so it
                        // sits inside the filled area.
                        Modifier background = androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.o(companion,
                                Float.NaN, 420), shape.RoundedCorners.rounded(16)), theme.AppColors.panelBackground, rectangle);
                        float padding = 24;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(background, padding);
                        ui.HorizontalAlignment fieldAlignment = ui.Alignments.fieldAlignment;
                        layoutkit.VerticalMeasurePolicy columnPolicy = layoutkit.Columns.measurePolicy(layoutkit.Arrangements.top, fieldAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ui.ComposedModifiers.materialize(composer, paddedModifier);
                        node.UiNode.Companion.getClass();
                        Function0 nodeFactory = node.NodeOps.constructor;
                        // Emits the column node: startNode, then createNode on first composition
                        // or useNode on recomposition, then the measure policy, locals, key hash
                        // and modifier. The matching endNode is the second of the two calls at the
                        // end of this branch.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = node.NodeOps.setMeasurePolicy;
                        runtime.Composables.setNodeValue(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = node.NodeOps.setLocalMap;
                        runtime.Composables.setNodeValue(composer, setLocalMap, localMap);
                        Function2 setKeyHash = node.NodeOps.setCompositeKeyHash;
                        // The key hash is written only while inserting or when the remembered
                        // value differs from the current hash, which avoids an update on every
                        // recomposition.
                        if (composer.getInserting() || !checks.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = node.NodeOps.setModifier;
                        runtime.Composables.setNodeValue(composer, setModifier, materialized);
                        CompositionLocal typographyLocal = LocalAppTypography.local;
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                        long black = graphics.Colors.black;
                        // The title spans the full width and is drawn in black with the body style
                        // from the typography local.
                        Modifier titleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(companion,
                                1.0F), 0.0F, 0.0F, 0.0F, 20, 7);
                        TextComponents.text(text, titleModifier, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432,
                                0, 65528);
                        float smallSize = 10;
                        Modifier fieldBackground = androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(companion, shape.RoundedCorners.rounded(smallSize)), graphics.Colors.white, rectangle);
                        MutableState focused = (MutableState) actionValue;
                        // The border is 2 wide while focused holds true and 0 otherwise, so focus
                        // shows only as a black outline. The FocusRequester in target lets other
                        // code move focus to this box.
                        Modifier bordered = androidx.compose.ui.focus.a_2.b(border.Borders.border(fieldBackground,
                                ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0, black, shape.RoundedCorners.rounded(smallSize)),
                                (androidx.compose.ui.focus.FocusRequester) targetValue);
                        // Each replaceable group key must stay fixed and be closed by its
                        // endReplaceGroup, or remembered values would be read from the wrong
                        // slots.
                        composer.startReplaceableGroup(-534550820);
                        boolean stateChanged = composer.changed(focused);
                        Object remembered = composer.rememberedValue();
                        // A new FocusChangeHandler is made only when the focused state instance
                        // changes or nothing is stored yet. Otherwise the stored handler is
                        // reused, so the focus modifier gets the same input across recompositions.
                        if (stateChanged || remembered == empty) {
                            remembered = new FocusChangeHandler(focused, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onFocusChanged = (Function1) remembered;
                        composer.endReplaceGroup();
                        Modifier focusable = androidx.compose.foundation.e_2.c(androidx.compose.ui.focus.a_2.c(bordered, onFocusChanged), false,
                                3);
                        composer.startReplaceableGroup(-534547177);
                        Object rememberedKeys = composer.rememberedValue();
                        // The key filter is a shared constant, stored on first composition and
                        // never rebuilt.
                        if (rememberedKeys == empty) {
                            rememberedKeys = KeyEventFilter.MEDIA_KEY_FILTER;
                            composer.updateRememberedValue(rememberedKeys);
                        }
                        Function1 onKeyEvent = (Function1) rememberedKeys;
                        composer.endReplaceGroup();
                        Modifier keyModifier = androidx.compose.ui.input.key.a_2.b(focusable, onKeyEvent);
                        composer.startReplaceableGroup(-534532503);
                        Object rememberedClick = composer.rememberedValue();
                        // Stored once. When invoked, LazyDependencyProvider(1) sets
                        // AppGlobals.errorMessage to null.
                        if (rememberedClick == empty) {
                            rememberedClick = new LazyDependencyProvider(1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // Clicks anywhere on the bordered, focus-aware box run the remembered
                        // onClick. The padding and small size values are passed to the outer
                        // modifier.
                        Modifier clickable = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7, keyModifier,
                                onClick, null, false), padding, smallSize);
                        // The box node is nested inside the column and emitted with the same node
                        // factory and setters. Its only child is the hint text.
                        BoxMeasurePolicy boxPolicy = layoutkit.Boxes.measurePolicy(ui.Alignments.boxAlignment, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ui.ComposedModifiers.materialize(composer, clickable);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Composables.setNodeValue(composer, setMeasurePolicy, boxPolicy);
                        runtime.Composables.setNodeValue(composer, setLocalMap, boxLocalMap);
                        if (composer.getInserting() || !checks.Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            androidx.media3.common.util.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        runtime.Composables.setNodeValue(composer, setModifier, boxModifier);
                        // The hint text comes from the paste_here string resource and is drawn in
                        // black with the emphasized weight and the hint style.
                        String placeholder = resources.UiHelpers.stringResource(R.string.paste_here, composer);
                        TextStyle hintStyle = ((AppTypography) composer.consume(typographyLocal)).hint;
                        TextComponents.text(placeholder, null, black, 0L, null, font.FontWeights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                                196992, 0, 65498);
                        // The first endNode closes the box and the second closes the column.
                        // Dropping or reordering either call would leave the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Every dialog size scales with baseScale from LocalIconSizeKt.current:
                        // outer padding 32, inner padding 28, and 0.9 of the current width and
                        // height passed to the sizing modifiers. With baseScale 1.5 and width 960,
                        // that gives paddings of 48 and 42 and a width value of 864. The effect
                        // from rememberEffect is applied between the background and the inner
                        // padding.
                        Modifier dialogModifier = androidx.compose.foundation.layout.a_2.h(effects.ModifierEffects.applyEffect(androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.h(companion,
                                32 * LocalIconSizeKt.current(composer).baseScale), Float.NaN, LocalIconSizeKt.current(composer).width * 0.9F), 0.0F, LocalIconSizeKt.current(composer).height * 0.9F, 1),
                                shape.RoundedCorners.rounded(16)), theme.AppColors.dialogBackground, rectangle), effects.ModifierEffects.rememberEffect(composer)), 28 * LocalIconSizeKt.current(composer).baseScale);
                        ui.HorizontalAlignment dialogAlignment = ui.Alignments.dialogAlignment;
                        layoutkit.HorizontalArrangement start = layoutkit.Arrangements.start;
                        // Children are spaced 20 times baseScale apart, for example 30 when
                        // baseScale is 1.5.
                        float spacing = 20 * LocalIconSizeKt.current(composer).baseScale;
                        layoutkit.VerticalMeasurePolicy columnPolicy = layoutkit.Columns.measurePolicy(new layoutkit.SpacedArrangement(spacing), dialogAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ui.ComposedModifiers.materialize(composer, dialogModifier);
                        node.UiNode.Companion.getClass();
                        Function0 nodeFactory = node.NodeOps.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setMeasurePolicy, columnPolicy);
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setLocalMap, localMap);
                        Function2 setKeyHash = node.NodeOps.setCompositeKeyHash;
                        if (composer.getInserting() || !checks.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setModifier, materialized);
                        // The title uses the headline style with the theme's text color from
                        // LocalColors. The message below it uses accent with the body style.
                        String title = resources.UiHelpers.stringResource(R.string.bug_report_title, composer);
                        CompositionLocal typographyLocal = LocalAppTypography.local;
                        TextStyle headlineStyle = ((AppTypography) composer.consume(typographyLocal)).headline;
                        TextComponents.text(title, null, ((app.playback.tasks.ColorScheme) composer.consume(app.playback.tasks.LocalColors.local)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, headlineStyle, composer, 0, 0, 65530);
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                        long accent = theme.AppColors.accent;
                        TextComponents.text(text, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                                0, 65530);
                        // The FocusRequester is attached to the button, so requesting focus
                        // through it lands there. Clicking the button runs the Function0 held in
                        // action.
                        Modifier buttonModifier = androidx.compose.ui.focus.a_2.b(companion, (androidx.compose.ui.focus.FocusRequester) targetValue);
                        layoutkit.PaddingValues contentPadding = app.playback.tasks.ButtonDefaults.contentPadding;
                        app.playback.tasks.ButtonColors buttonColors = app.playback.tasks.ButtonDefaults.colors(theme.AppColors.buttonContainer, theme.AppColors.buttonContent, 0L, 0L, composer, 12);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = app.channels3.DialogLambdas.buttonContent;
                        ErrorMessages.button((Function0) actionValue, buttonModifier, false, null, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 492);
                        // Closes the dialog column, the only node this branch starts itself.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Serves kind 2, the only value besides 0 and 1 that the constructors set.
                    Composer composer = (Composer) arg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-2038010279);
                        androidx.compose.ui.platform.ClipboardManager requester = (androidx.compose.ui.platform.ClipboardManager) targetValue;
                        boolean requesterChanged = composer.changedInstance(requester);
                        Function1 callback = (Function1) actionValue;
                        // The non-short-circuit | makes every changed() call run on each
                        // composition, so each input is recorded even when an earlier one already
                        // differs. With ||, a later input would go unrecorded and could look
                        // changed on the next pass.
                        boolean callbackChanged = requesterChanged | composer.changed(callback);
                        String label = text;
                        boolean anyChanged = callbackChanged | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == empty) {
                            // The task is rebuilt whenever the clipboard manager instance, the
                            // callback or the label changes, and gets all three as arguments.
                            remembered = new PlayerActionTask(requester, callback, label, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The whole row is clickable and runs the remembered task. The values 10
                        // and 8 are passed to the surrounding modifier.
                        Modifier clickable = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7, companion, onClick,
                                null, false), 10, 8);
                        ui.VerticalAlignment rowAlignment = ui.Alignments.rowAlignment;
                        layoutkit.HorizontalArrangement start = layoutkit.Arrangements.start;
                        ColumnMeasurePolicy rowPolicy = EventChecks.columnContent(5, rowAlignment, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ui.ComposedModifiers.materialize(composer, clickable);
                        node.UiNode.Companion.getClass();
                        Function0 nodeFactory = node.NodeOps.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setMeasurePolicy, rowPolicy);
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setLocalMap, localMap);
                        Function2 setKeyHash = node.NodeOps.setCompositeKeyHash;
                        if (composer.getInserting() || !checks.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        runtime.Composables.setNodeValue(composer, node.NodeOps.setModifier, materialized);
                        // The icon is built once and cached.
                        ImageVector icon = icons.IconCache.contentPaste;
                        // The cache is a static field checked for null, so the first composition
                        // builds the path and later compositions reuse the same ImageVector.
                        if (icon == null) {
                            // Size and viewport are both 24 by 24, so the path coordinates below
                            // lie in a 0 to 24 space.
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.ContentPaste", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = graphics.Brushes.solid(graphics.Colors.black);
                            PathBuilder pathBuilder = new PathBuilder();
                            // First subpath: the clipboard outline. It starts at (19, 2), rises
                            // through a rounded clip top that peaks at (12, 0), and goes round a
                            // body from x 3 to 21 and y 2 to 22 with corners of radius 2.
                            pathBuilder.moveTo(19.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(-4.18F);
                            pathBuilder.curveTo(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F);
                            pathBuilder.curveToRelative(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
                            pathBuilder.lineTo(5.0F, 2.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(16.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(21.0F, 4.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            // Second subpath: a circle of radius 1 centred at (12, 3), drawn as
                            // four curves.
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            pathBuilder.close();
                            // Third subpath: the inner sheet from (5, 4) to (19, 20), with a notch
                            // between x 7 and 17 that drops to y 7.
                            pathBuilder.moveTo(19.0F, 20.0F);
                            pathBuilder.lineTo(5.0F, 20.0F);
                            pathBuilder.lineTo(5.0F, 4.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(3.0F);
                            pathBuilder.horizontalLineToRelative(10.0F);
                            pathBuilder.lineTo(17.0F, 4.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(16.0F);
                            pathBuilder.close();
                            vector.ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill);
                            icon = builder.build();
                            icons.IconCache.contentPaste = icon;
                        }
                        long accent = theme.AppColors.accent;
                        // The icon is drawn at size 17 and tinted accent, followed by the
                        // copy_error_message label in the same color with the label style.
                        app.playback.tasks.IconComponents.icon(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 17), accent, composer, 3504);
                        TextComponents.text(resources.UiHelpers.stringResource(R.string.copy_error_message, composer), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).label, composer, 384, 0, 65530);
                        // Closes the row node opened above.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    public PasteInputContent(String text, androidx.compose.ui.focus.FocusRequester focusRequester, MutableState focused) {
        kind = 0;
        this.text = text;
        target = focusRequester;
        action = focused;
    }

    public PasteInputContent(androidx.compose.ui.platform.ClipboardManager requester, Function1 callback, String text) {
        kind = 2;
        target = requester;
        action = callback;
        this.text = text;
    }
}
