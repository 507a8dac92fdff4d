/*
 * Builds the Compose UI for setting and entering a four-digit PIN. PinDialog is the shared frame:
 * a focusable full-screen box whose card holds a title, a subtitle and caller content, capped at
 * 320 dp wide. Keypad lays out digits 1-9 in three rows and a fourth row of a spacer, 0 and
 * delete, giving each key a focus requester so focus links between keys can be named, while
 * PinDots, PinHint and PinLabel draw the surrounding pieces. PinEntry wraps the frame around a
 * stored PIN with typed-digit, invalid, lockout-countdown and refocus state, and PinSetup keeps a
 * step state that routes between ChoiceDialog, PinEntry and PinInputDialog. The composables that
 * emit UI share one protocol: fold the caller's changed bits into a dirty mask, skip when every
 * argument is unchanged, and register a restart lambda through updateScope.
 */
package app.ui.settings;

import android.os.SystemClock;

import app.channels2.DelegatingAction;
import app.channels2.FocusSwitchLambda;
import app.channels2.KeyEventHandler2;
import app.channels2.MiscActionTask;
import app.channels2.StateResetAction;
import app.channels3.StateSetter;
import app.common.ComposeGroups;
import app.common.PinSaveAction;
import app.epg.flow.UiLambda;
import app.flag.BackKeyHandler;
import app.flag.ComposeAction;
import app.flag.DeviceProfile;
import app.flag.DialogLambda;
import app.flag.InputDetector;
import app.flag.KeyPadAction;
import app.flag.ListenerEffectHandler;
import app.flag.LocalIconSizeKt;
import app.flag.PinChoiceAction;
import app.flag.PinScreenLambda;
import app.flag.RestartAction;
import app.flag.ScreenScaleFactors;
import app.playback.tasks.AppColors;
import app.playback.tasks.LocalAppColors;
import app.playback.tasks.LocalTypography;
import app.playback.tasks.TextKt;
import app.playback.tasks.Typography;
import app.screens.StateLambda;
import app.ui.compose.ComposeHelpersKt;

import kotlin.Pair;
import kotlin.Unit;

import clip.Clipping;

import draw.Borders;

import errors.NoBranchException;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import graphics.Shapes;

import intrinsics.Checks;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.SpacerKt;

import mathutil.DpMath;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import platform.CompositionLocals;
import androidx.compose.ui.platform.WindowInfo;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import shape.RoundedCorners;

import style.TextAlign;

import support.Support;

import androidx.compose.ui.text.TextStyle;

import theme.Palette;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import unit.Dp;

/**
 * All members are static; the abstract class only groups the composables and their layout
 * constants, and nothing here creates an instance of it.
 */
public abstract class PinScreenKt {

    /**
     * Upper bound on the dialog card's width: PinDialog takes the smaller of this and 90% of the
     * screen width, so a screen width of 300 gives 270 while 400 is held to 320.
     */
    public static final float maxWidth = 320;
    /**
     * Key side on the first scale choice: KeypadButton and the spacer that opens the keypad's last
     * row both compute pick(62, 40, 40), so changing this resizes the keys and that spacer
     * together.
     */
    public static final float pinDotSize = 62;
    /**
     * First of keySpacing's three choices, so the gap between keys and between PIN dots is 10 on
     * that scale and 5 or 4 on the others.
     */
    public static final float gridSpacing = 10;
    /** The keypad key side, as the keypad's lambdas read it. */
    public static final float keySize = pinDotSize;

    // Width and height of a PIN dot for the current screen size.
    public static final Pair dotSizes(Composer composer) {
        // The replaceable group gives these scale-factor reads their own slot. Width and height
        // come from separate picks, for example 46 by 52 on the first choice or 27 by 30 on the
        // last; PinDots reads first as width and second as height.
        composer.startReplaceableGroup(-1032736357);
        Pair sizes = new Pair(new Dp(LocalIconSizeKt.current(composer).pick(46, 32, 27)), new Dp(LocalIconSizeKt.current(composer).pick(52, 36, 30)));
        composer.endReplaceableGroup();
        return sizes;
    }

    /**
     * Each argument owns a slot in changed: title at mask 6, subtitle at 48, opaque at 384, onBack
     * at 3072, onDismiss at 24576, onKeyPress at 196608 and content at 1572864. An unchecked slot
     * gets 4 when the composer reports a change and 2 when it does not, and bits 4, 8 and 32 of
     * defaults mark opaque, onBack and onKeyPress as left to their defaults.
     */
    public static final void PinDialog(String title, String subtitle, boolean opaque, Function0 onBack, Function0 onDismiss, Function0 onKeyPress, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1951346271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // An opaque left to its default is counted static (384) and replaced by false further
        // down, so it never forces recomposition.
        int opaqueDefault = defaults & 4;
        if (opaqueDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(opaque) ? 256 : 128;
        }
        int backDefault = defaults & 8;
        Function0 backAction;
        // A defaulted onBack is likewise marked static (3072) and turned into null below, which
        // leaves out the Back key handler.
        if (backDefault != 0) {
            dirty |= 3072;
            backAction = onBack;
        } else if ((changed & 3072) == 0) {
            backAction = onBack;
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        } else {
            backAction = onBack;
        }
        // The onDismiss slot is always marked static (24576) here, whatever the caller passes, so
        // it never makes the frame recompose.
        int dirty2 = dirty | 24576;
        int keyDefault = defaults & 32;
        Function0 keyAction;
        if (keyDefault != 0) {
            // 221184 is 196608 plus 24576: with onKeyPress defaulted, both its slot and the
            // onDismiss slot read as static.
            dirty2 = 221184 | dirty;
            keyAction = onKeyPress;
        } else if ((196608 & changed) == 0) {
            keyAction = onKeyPress;
            dirty2 |= composer.changedInstance(onKeyPress) ? 131072 : 65536;
        } else {
            keyAction = onKeyPress;
        }
        // content is compared by instance only when its slot is unchecked; PinEntry, ChoiceDialog
        // and PinInputDialog each pass 1572864 in that slot, declaring it static.
        int dirty3 = (1572864 & changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 1048576 : 524288) : dirty2;
        Function0 dismissAction;
        // 599186 sums the unchanged value 2 of each of the seven slots
        // (2+16+128+1024+8192+65536+524288), and 599187 adds the low force bit, so the body is
        // skipped only when every argument is unchanged, no forced run is pending and the composer
        // allows skipping.
        if ((dirty3 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            dismissAction = onDismiss;
        } else {
            // Defaults are applied only on the running path; the restart lambda at the end
            // receives the resolved opaque, onBack and onKeyPress.
            if (opaqueDefault != 0) {
                opaque = false;
            }
            if (backDefault != 0) {
                backAction = null;
            }
            if (keyDefault != 0) {
                keyAction = null;
            }
            composer.startReplaceableGroup(-1649131010);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The requester is remembered so the same instance survives recompositions and is
            // handed to both the focus effect and the root modifier.
            FocusRequester focusRequester = (FocusRequester) (rememberedValue == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedValue);
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1649129222);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // ActionCallback is created once and holds the remembered requester; its effect
                // key is Unit, which never changes between compositions.
                rememberedValue2 = new ActionCallback(focusRequester, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 focusEffect = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            Composables.launchedEffect(composer, focusEffect, unit);
            Modifier.Companion modifierCompanion = EmptyModifier.INSTANCE;
            Modifier focusableRoot = androidx.compose.foundation.e_2.c(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.c, focusRequester), false, 3);
            // opaque picks FULL_BACKGROUND, otherwise OVERLAY_BACKGROUND; PinEntry passes true
            // while ChoiceDialog and PinInputDialog end up with false.
            long background = opaque ? Palette.FULL_BACKGROUND : Palette.OVERLAY_BACKGROUND;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier withBackground = androidx.compose.foundation.a_2.b(focusableRoot, background, rectangle);
            composer.startReplaceableGroup(-1649119526);
            // The Back key handler is chained only when a back action exists and the device
            // profile reports a TV; with a null onBack or on other profiles the plain companion
            // modifier is chained instead.
            boolean handlesBack = backAction != null && ((DeviceProfile) composer.consume(InputDetector.LOCAL)).isTv();
            composer.endReplaceableGroup();
            Modifier withBack = withBackground.then(handlesBack ? BackKeyHandler.onBackKey(modifierCompanion, true, backAction) : modifierCompanion);
            composer.startReplaceableGroup(-1649110329);
            Modifier keyModifier;
            if (keyAction != null) {
                composer.startReplaceableGroup(-1649107487);
                // The key handler is rebuilt when the onKeyPress slot reads changed (131072) or
                // the onDismiss slot reads changed (16384); otherwise the remembered one is
                // reused. With a null keyAction, as in PinEntry, no key handler is chained at all.
                boolean keyChanged = (dirty3 & 458752) == 131072 | (dirty3 & 57344) == 16384;
                Object rememberedValue3 = composer.rememberedValue();
                if (keyChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new KeyPressHandler(null, keyAction);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 keyHandler = (Function1) rememberedValue3;
                composer.endReplaceableGroup();
                keyModifier = androidx.compose.ui.input.key.a_2.b(modifierCompanion, keyHandler);
            } else {
                keyModifier = modifierCompanion;
            }
            composer.endReplaceableGroup();
            Modifier rootModifier = withBack.then(keyModifier);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rootModifier);
            Function0 constructor = ComposeUiNodes.Constructor;
            // The layout node is emitted by hand: create it on first insertion or reuse the
            // existing one, then push the measure policy, composition locals and modifier. The
            // compound key hash is written only on insertion or when it differs from the
            // remembered value.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy;
            Composables.setValue(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodes.SetCompositionLocalMap;
            Composables.setValue(composer, setLocalMap, currentCompositionLocalScope);
            Function2 setKeyHash = ComposeUiNodes.SetCompositeKeyHash;
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodes.SetModifier;
            Composables.setValue(composer, setModifier, materialized);
            composer.startReplaceableGroup(-1779806403);
            Dp widthLimit = new Dp(PinScreenKt.maxWidth);
            // Width is min(320, 0.9 × screenWidth): a screen width of 300 gives 270, while 500
            // gives 450, which is clamped to 320.
            float screenFraction = LocalIconSizeKt.current(composer).screenWidth * 0.9F;
            Dp dialogWidth = (Dp) DpMath.minOf(widthLimit, new Dp(screenFraction));
            composer.endReplaceableGroup();
            Modifier widthModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, dialogWidth.value);
            composer.startReplaceableGroup(-909084156);
            // TV profiles add the app's screen padding around the card; other profiles add the
            // empty companion modifier.
            Modifier screenPadding = ((DeviceProfile) composer.consume(InputDetector.LOCAL)).isTv() ? Support.withPadding(modifierCompanion, Support.screenPadding(composer)) : modifierCompanion;
            composer.endReplaceableGroup();
            Modifier sized = widthModifier.then(screenPadding);
            composer.startReplaceableGroup(-909069532);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // This focus-properties lambda takes no inputs from the call, so it is built once
                // and reused on every composition.
                rememberedValue4 = new UiLambda(16);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 focusProperties = (Function1) rememberedValue4;
            composer.endReplaceableGroup();
            Modifier focusableCard = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.a(sized, focusProperties));
            // The same radius of 14 shapes both the clip and the 1-wide border, so the border
            // follows the clipped card edge.
            float cornerRadius = 14;
            Modifier card = Borders.border(androidx.compose.foundation.a_2.b(Clipping.clip(focusableCard, RoundedCorners.roundedCorner(cornerRadius)), Palette.SURFACE, rectangle), 1,
                    Palette.BORDER, RoundedCorners.roundedCorner(cornerRadius));
            // Horizontal padding scales linearly, so a horizontalScale of 0.75 gives 18 instead of
            // 24, whereas vertical padding is a three-way pick of 10, 8 or 5.
            float horizontalPadding = 24 * LocalIconSizeKt.current(composer).horizontalScale;
            composer.startReplaceableGroup(407880274);
            ScreenScaleFactors scale = LocalIconSizeKt.current(composer);
            float gap = 8;
            float verticalPadding = scale.pick(10, gap, 5);
            composer.endReplaceableGroup();
            Modifier padded = androidx.compose.foundation.layout.a_2.i(card, horizontalPadding, verticalPadding);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // A column stacked from the top and centred horizontally holds the title, a gap, the
            // subtitle, a bottom gap and the content, in that order.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, setMeasurePolicy, columnPolicy);
            Composables.setValue(composer, setLocalMap, currentCompositionLocalScope2);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash2)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash);
            }
            Composables.setValue(composer, setModifier, materialized2);
            androidx.compose.runtime.CompositionLocal typographyKey = LocalTypography.LOCAL;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;
            // dirty3 & 14 hands the title slot's change bits to the text composable as its first
            // argument; title and subtitle share TextAlign(3).
            TextKt.text(title, null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).onSurface, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                    0, null, titleStyle, composer, dirty3 & 14, 0, 65018);
            ScreenScaleFactors scale2 = LocalIconSizeKt.current(composer);
            float smallGap = 4;
            // The gap between title and subtitle is pick(8, 4, 3).
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, scale2.pick(gap, smallGap, 3)));
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).label;
            // Shifting dirty3 right by 3 moves the subtitle slot into the first-argument position,
            // and 384 marks the fixed SECONDARY_TEXT color static.
            TextKt.text(subtitle, null, Palette.SECONDARY_TEXT, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty3 >> 3 & 14 | 384, 0, 65018);
            composer.startReplaceableGroup(16274045);
            // The gap before the content is pick(22, 6, 4), read inside its own group.
            float bottomGap = LocalIconSizeKt.current(composer).pick(22, 6, smallGap);
            composer.endReplaceableGroup();
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, bottomGap));
            // content is the seventh argument (mask 1572864 at bits 19-20), so shifting by 18
            // lands its bits at 1-2, where the content lambda expects its own changed flags.
            content.invoke(composer, dirty3 >> 18 & 14);
            // The first endNode closes the column and the second the root box; they must mirror
            // the two startNode calls above or the node tree goes out of step.
            composer.endNode();
            composer.endNode();
            dismissAction = null;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes the frame with the original changed and defaults but
            // the resolved opaque, onBack and onKeyPress.
            scopeUpdate.updateScope(new ScreenContent(title, subtitle, opaque, backAction, dismissAction, keyAction, content, changed, defaults));
        }
    }

    /**
     * Four slots (hasPin, onPrimary, onSecondary, onCancel): 1170 is 2+16+128+1024 and 1171 adds
     * the force bit, so skipping needs all four unchanged.
     */
    public static final void ChoiceDialog(boolean hasPin, Function0 onPrimary, Function0 onSecondary, Function0 onCancel, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1329424931);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hasPin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(2046391227);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // firstFocus feeds the focus effect, and both requesters are passed into the
            // SettingsScreen content lambda together with the three actions.
            FocusRequester firstFocus = (FocusRequester) (rememberedValue == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedValue);
            composer.endReplaceableGroup();
            Boolean effectKey = hasPin;
            composer.startReplaceableGroup(2046400075);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ChoiceFocusEffect(firstFocus, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 focusEffect = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            // The effect's key is hasPin, so it differs whenever a PIN is set or cleared; the
            // effect object itself is built once around firstFocus.
            Composables.launchedEffect(composer, focusEffect, effectKey);
            composer.startReplaceableGroup(2046411259);
            Object rememberedValue3 = composer.rememberedValue();
            FocusRequester secondFocus = (FocusRequester) (rememberedValue3 == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedValue3);
            composer.endReplaceableGroup();
            // dirty & 7168 passes onCancel's bits as PinDialog's onBack slot, dirty << 6 & 458752
            // moves the same bits from 10-12 to 16-18 for onKeyPress, and 1572864 marks content
            // static. defaults 20 (16 | 4) leaves onDismiss and opaque to their defaults, so
            // opaque resolves to false.
            PinDialog(ComposeHelpersKt.getStringRes(2131624248, composer), ComposeHelpersKt.getStringRes(2131624250, composer), false, onCancel, null, onCancel,
                    ComposableLambdas.composableLambda(-1154063695, new SettingsScreen(firstFocus, onPrimary, hasPin, onSecondary, secondFocus, onCancel), composer), composer,
                    dirty & 7168 | 1572864 | dirty << 6 & 458752, 20);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DialogLambda(hasPin, onPrimary, onSecondary, onCancel, changed));
        }
    }

    /**
     * Four slots (confirming, message, onPinEntered, onCancel) with the same 1170/1171 skip test
     * as ChoiceDialog.
     */
    public static final void PinInputDialog(boolean confirming, String message, Function1 onPinEntered, Function0 onCancel, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(56856844);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(confirming) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPinEntered) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(266541496);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                // The typed digits live in one remembered string state; the reset effect, the
                // completion effect and the entry content all receive this same instance.
                rememberedValue = Composables.mutableStateOf("", EmptyComposerKey.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pin = (MutableState) rememberedValue;
            Object objF = ComposeGroups.nextRememberedValue(composer, false, 266543126);
            // firstKeyFocus, completeFocus, topFocus and bottomFocus are each remembered in a
            // separate group, so each survives recomposition as its own instance.
            FocusRequester firstKeyFocus = (FocusRequester) (objF == empty ? androidx.media3.common.util.a_2.f(composer) : objF);
            Object objF2 = ComposeGroups.nextRememberedValue(composer, false, 266544726);
            FocusRequester completeFocus = (FocusRequester) (objF2 == empty ? androidx.media3.common.util.a_2.f(composer) : objF2);
            Object objF3 = ComposeGroups.nextRememberedValue(composer, false, 266551734);
            FocusRequester topFocus = (FocusRequester) (objF3 == empty ? androidx.media3.common.util.a_2.f(composer) : objF3);
            Object objF4 = ComposeGroups.nextRememberedValue(composer, false, 266553334);
            FocusRequester bottomFocus = (FocusRequester) (objF4 == empty ? androidx.media3.common.util.a_2.f(composer) : objF4);
            composer.endReplaceableGroup();
            Boolean resetKey = confirming;
            composer.startReplaceableGroup(266574041);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new PinResetEffect(pin, firstKeyFocus, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 resetEffect = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            // PinResetEffect holds the pin state and first-key requester; its key is confirming,
            // which in PinSetup flips to true once firstPin holds a first entry.
            Composables.launchedEffect(composer, resetEffect, resetKey);
            // complete is true only at exactly four characters: "123" gives false and "1234" gives
            // true; this Boolean is the key of PinCompleteEffect.
            Boolean complete = ((String) pin.getValue()).length() == 4;
            composer.startReplaceableGroup(266602149);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new PinCompleteEffect(pin, completeFocus, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 completeEffect = (Function2) rememberedValue3;
            composer.endReplaceableGroup();
            Composables.launchedEffect(composer, completeEffect, complete);
            // confirming selects both string resources, one title and subtitle pair for the first
            // entry and another for the confirmation; the changed bits map onto PinDialog exactly
            // as in ChoiceDialog.
            PinDialog(ComposeHelpersKt.getStringRes(confirming ? 2131624162 : 2131624164, composer), ComposeHelpersKt.getStringRes(confirming ? 2131624155 : 2131624163, composer), false, onCancel, null, onCancel,
                    ComposableLambdas.composableLambda(1667962040, new PinEntryLambda(message, firstKeyFocus, topFocus, bottomFocus, pin, onCancel, completeFocus, onPinEntered), composer), composer,
                    dirty & 7168 | 1572864 | dirty << 6 & 458752, 20);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DialogLambda(confirming, message, onPinEntered, onCancel, changed));
        }
    }

    public static final float keySpacing(Composer composer) {
        composer.startReplaceableGroup(280419616);
        // Gap between keys and between PIN dots: pick(10, 5, 4). Keypad and PinDots call this each
        // composition, so the gap follows the current scale factors.
        float spacing = LocalIconSizeKt.current(composer).pick(gridSpacing, 5, 4);
        composer.endReplaceableGroup();
        return spacing;
    }

    /**
     * Three slots (label, onClick, modifier): 146 is 2+16+128 and 147 adds the force bit. Keypad
     * passes 0 for digit keys, 6 for the 0 key and onDelete's shifted bits plus 6 for the delete
     * key.
     */
    public static final void KeypadButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1674458245);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-2122573712);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                // Per-key focus flag, remembered so the highlight persists across recompositions
                // and passed to the focus-change handler built below.
                rememberedValue = Composables.mutableStateOf(Boolean.FALSE, EmptyComposerKey.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focused = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-575788397);
            ScreenScaleFactors scale = LocalIconSizeKt.current(composer);
            float smallSize = 40;
            // Square side: 62 on the first scale choice and 40 on the other two.
            float buttonSize = scale.pick(PinScreenKt.pinDotSize, smallSize, smallSize);
            composer.endReplaceableGroup();
            Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            float cornerRadius = 8;
            // Focus swaps three things at once: FOCUSED_FILL for FILL, a 2-wide border for a
            // 1-wide one, and FOCUSED_BORDER for BORDER, all over an 8-radius clip.
            Modifier styled = Borders.border(androidx.compose.foundation.a_2.b(Clipping.clip(sized, RoundedCorners.roundedCorner(cornerRadius)),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.FOCUSED_FILL : Palette.FILL, Shapes.RECTANGLE),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.FOCUSED_BORDER : Palette.BORDER, RoundedCorners.roundedCorner(cornerRadius));
            composer.startReplaceableGroup(-2122558936);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // StateSetter holds the focused state; it is built once because that remembered
                // state is its only input.
                rememberedValue2 = new StateSetter(focused, 28);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 focusHandler = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(7, androidx.compose.ui.focus.a_2.c(styled, focusHandler), onClick, null, false);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, boxPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized);
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).title;
            // dirty & 14 forwards the label's change bits as the text's first argument; no
            // TextAlign is given here, unlike the dialog texts.
            TextKt.text(label, null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty & 14, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new KeypadButtonRestart(label, onClick, modifier, changed));
        }
    }

    /**
     * Seven slots: firstKeyFocus, onDigit, onDelete, trapFocus, onFocusChange, outsideFocus and
     * zeroFocus; defaults bits 8, 16, 32 and 64 cover the last four. 599186 sums the unchanged
     * value of all seven, so the body runs unless every slot is unchanged and the composer allows
     * skipping.
     */
    public static final void Keypad(FocusRequester firstKeyFocus, Function1 onDigit, Function0 onDelete, boolean trapFocus, Function1 onFocusChange, FocusRequester outsideFocus, FocusRequester zeroFocus, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(857447416);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(firstKeyFocus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDigit) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        int trapDefault = defaults & 8;
        if (trapDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(trapFocus) ? 2048 : 1024;
        }
        int focusChangeDefault = defaults & 16;
        Function1 focusChangeHandler;
        if (focusChangeDefault != 0) {
            dirty |= 24576;
            focusChangeHandler = onFocusChange;
        } else if ((changed & 24576) == 0) {
            focusChangeHandler = onFocusChange;
            dirty |= composer.changedInstance(onFocusChange) ? 16384 : 8192;
        } else {
            focusChangeHandler = onFocusChange;
        }
        int outsideDefault = defaults & 32;
        FocusRequester outside;
        if (outsideDefault != 0) {
            dirty |= 196608;
            outside = outsideFocus;
        } else {
            outside = outsideFocus;
            if ((changed & 196608) == 0) {
                dirty |= composer.changed(outsideFocus) ? 131072 : 65536;
            }
        }
        int zeroDefault = defaults & 64;
        FocusRequester zero;
        if (zeroDefault != 0) {
            dirty |= 1572864;
            zero = zeroFocus;
        } else {
            zero = zeroFocus;
            if ((changed & 1572864) == 0) {
                dirty |= composer.changed(zeroFocus) ? 1048576 : 524288;
            }
        }
        if ((dirty & 599187) != 599186 || !composer.getSkipping()) {
            // Default resolution: trapFocus becomes false, the focus listener a remembered
            // UiLambda(18), outside null, and the 0 key gets a remembered requester of its own.
            if (trapDefault != 0) {
                trapFocus = false;
            }
            Object empty = ComposerDefaults.EMPTY;
            if (focusChangeDefault != 0) {
                composer.startReplaceableGroup(-387063865);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new UiLambda(18);
                    composer.updateRememberedValue(rememberedValue);
                }
                focusChangeHandler = (Function1) rememberedValue;
                composer.endReplaceableGroup();
            }
            if (outsideDefault != 0) {
                outside = null;
            }
            if (zeroDefault != 0) {
                composer.startReplaceableGroup(-387056254);
                Object rememberedValue2 = composer.rememberedValue();
                zero = (FocusRequester) (rememberedValue2 == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedValue2);
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(-387054662);
            Object rememberedValue3 = composer.rememberedValue();
            // The 3×3 grid of requesters is built once and kept across recompositions;
            // focusRequesterAt decides per position whether a grid cell or firstKeyFocus is used.
            if (rememberedValue3 == empty) {
                // One focus requester per key of the 3x3 digit grid.
                ArrayList arrayList = new ArrayList<>(3);
                rememberedValue3 = arrayList;
                for (int row = 0; row < 3; row++) {
                    ArrayList arrayList2 = new ArrayList<>(3);
                    for (int column = 0; column < 3; column++) {
                        arrayList2.add(new FocusRequester());
                    }
                    arrayList.add(arrayList2);
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List matrix = (List) rememberedValue3;
            Object objF = ComposeGroups.nextRememberedValue(composer, false, -387052382);
            // deleteFocus is remembered in its own group; the digit keys and the 0 key name it in
            // their focus links.
            FocusRequester deleteFocus = (FocusRequester) (objF == empty ? androidx.media3.common.util.a_2.f(composer) : objF);
            composer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = EmptyModifier.INSTANCE;
            composer.startReplaceableGroup(-387046364);
            // The listener wraps focusChangeHandler and is rebuilt when the onFocusChange slot
            // reads changed (16384); with the default handler the slot is static and the
            // remembered listener stays.
            boolean handlerChanged = (dirty & 57344) == 16384;
            Object rememberedValue4 = composer.rememberedValue();
            if (handlerChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ListenerEffectHandler(3, focusChangeHandler);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 focusListener = (Function1) rememberedValue4;
            composer.endReplaceableGroup();
            Modifier focusChanged = androidx.compose.ui.focus.a_2.c(modifierCompanion, focusListener);
            composer.startReplaceableGroup(-387044161);
            Modifier trapModifier;
            // With trapFocus true a fixed focus-properties lambda, UiLambda(19), is chained onto
            // the column; otherwise the plain companion modifier is chained.
            if (trapFocus) {
                composer.startReplaceableGroup(-387042935);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new UiLambda(19);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 trapProperties = (Function1) rememberedValue5;
                composer.endReplaceableGroup();
                trapModifier = androidx.compose.ui.focus.a_2.a(modifierCompanion, trapProperties);
            } else {
                trapModifier = modifierCompanion;
            }
            composer.endReplaceableGroup();
            Modifier columnModifier = androidx.compose.foundation.e_2.a(focusChanged.then(trapModifier));
            HorizontalArrangement start = Arrangements.START;
            float spacing = keySpacing(composer);
            // Rows are spaced vertically by keySpacing and keys horizontally by the same value
            // inside each row, so the grid's gaps match in both directions.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing), Alignments.START, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, columnPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized);
            composer.startReplaceableGroup(1548271178);
            int row = 0;
            VerticalAlignment centerVertically;
            while (true) {
                centerVertically = Alignments.CENTER_VERTICALLY;
                if (row >= 3) {
                    break;
                }
                HorizontalArrangement rowStart = Arrangements.START;
                RowMeasurePolicy rowPolicy = ComposeGroups.rowPolicy(keySpacing(composer), centerVertically, composer, 0);
                int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifiers.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope2);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash2)) {
                    androidx.media3.common.util.a_2.s(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, ComposeUiNodes.SetCompositeKeyHash);
                }
                Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized2);
                composer.startReplaceableGroup(-534569757);
                int column = 0;
                while (column < 3) {
                    // Digits are numbered row-major from 1: row 0 gives 1 to 3, and row 2, column
                    // 1 gives 2·3+1+1 = 8.
                    String digit = String.valueOf(row * 3 + column + 1);
                    composer.startReplaceableGroup(-1427206637);
                    // The click action is built from onDigit and the digit, and rebuilt when the
                    // onDigit slot reads changed (32) or the digit string changed.
                    boolean clickChanged = (dirty & 112) == 32 | composer.changed(digit);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (clickChanged || rememberedValue6 == empty) {
                        rememberedValue6 = new MiscActionTask(onDigit, 4, digit);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 onClick = (Function0) rememberedValue6;
                    composer.endReplaceableGroup();
                    // Each key is tied to the requester from focusRequesterAt, so (0,0) uses the
                    // caller's firstKeyFocus and the rest use grid cells.
                    Modifier keyModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequesterAt(row, column, firstKeyFocus, matrix));
                    composer.startReplaceableGroup(-1427200453);
                    // Focus links are rebuilt when the position, firstKeyFocus (4), the matrix
                    // instance, outsideFocus (131072) or zeroFocus (1048576) changes.
                    boolean orderChanged = composer.changed(column) | (dirty & 14) == 4 | composer.changedInstance(matrix) | composer.changed(row) | (dirty & 458752) == 131072
                            | (dirty & 3670016) == 1048576;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (orderChanged || rememberedValue7 == empty) {
                        // FocusOrderBinder receives the key's column and row, the outside, zero
                        // and delete requesters, firstKeyFocus and the grid.
                        FocusOrderBinder focusOrderBinder = new FocusOrderBinder(column, row, outside, zero, deleteFocus, firstKeyFocus, matrix);
                        composer.updateRememberedValue(focusOrderBinder);
                        rememberedValue7 = focusOrderBinder;
                    }
                    Function1 focusOrder = (Function1) rememberedValue7;
                    composer.endReplaceableGroup();
                    // changed 0 leaves every KeypadButton slot uncertain, so the button compares
                    // label, click action and modifier itself.
                    KeypadButton(digit, onClick, androidx.compose.ui.focus.a_2.a(keyModifier, focusOrder), composer, 0);
                    column++;
                }
                composer.endReplaceableGroup();
                composer.endNode();
                row++;
            }
            composer.endReplaceableGroup();
            // The last row reuses the row alignment and spacing and holds a key-sized spacer, then
            // 0, then delete, so 0 sits under 2, 5 and 8 and delete under 3, 6 and 9.
            HorizontalArrangement lastRowStart = Arrangements.START;
            RowMeasurePolicy lastRowPolicy = ComposeGroups.rowPolicy(keySpacing(composer), centerVertically, composer, 0);
            int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, lastRowPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope3);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash3)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized3);
            composer.startReplaceableGroup(-575788397);
            ScreenScaleFactors scale = LocalIconSizeKt.current(composer);
            float smallSize = 40;
            // Same pick(62, 40, 40) as KeypadButton; the two must agree or the 0 and delete keys
            // drift off the digit columns.
            float buttonSize = scale.pick(PinScreenKt.pinDotSize, smallSize, smallSize);
            composer.endReplaceableGroup();
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, buttonSize));
            composer.startReplaceableGroup(1149852339);
            boolean digitChanged = (dirty & 112) == 32;
            Object rememberedValue8 = composer.rememberedValue();
            if (digitChanged || rememberedValue8 == empty) {
                // The 0 key's action is built from onDigit and rebuilt when the onDigit slot reads
                // changed.
                rememberedValue8 = new KeyPadAction(1, onDigit);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 onZero = (Function0) rememberedValue8;
            composer.endReplaceableGroup();
            Modifier zeroModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, zero);
            composer.startReplaceableGroup(1149856789);
            int outsideBits = dirty & 458752;
            int firstKeyBits = dirty & 14;
            // The 0 key's links are rebuilt when outsideFocus or firstKeyFocus reads changed or
            // the matrix instance differs; zero itself is the requester on its modifier.
            boolean zeroOrderChanged = outsideBits == 131072 | firstKeyBits == 4 | composer.changedInstance(matrix);
            Object rememberedValue9 = composer.rememberedValue();
            if (zeroOrderChanged || rememberedValue9 == empty) {
                // The first argument is the other bottom-row key's requester: deleteFocus for the
                // 0 key here, and zero for the delete key below, which passes 1 as last argument
                // instead of 0.
                ChainedFocusProperties zeroOrder = new ChainedFocusProperties(deleteFocus, outside, firstKeyFocus, matrix, 0);
                composer.updateRememberedValue(zeroOrder);
                rememberedValue9 = zeroOrder;
            }
            Function1 zeroFocusOrder = (Function1) rememberedValue9;
            composer.endReplaceableGroup();
            // changed 6 marks the literal label static.
            KeypadButton("0", onZero, androidx.compose.ui.focus.a_2.a(zeroModifier, zeroFocusOrder), composer, 6);
            Modifier deleteModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, deleteFocus);
            composer.startReplaceableGroup(1149867510);
            boolean deleteOrderChanged = (dirty & 3670016) == 1048576 | outsideBits == 131072 | firstKeyBits == 4 | composer.changedInstance(matrix);
            Object rememberedValue10 = composer.rememberedValue();
            if (deleteOrderChanged || rememberedValue10 == empty) {
                ChainedFocusProperties deleteOrder = new ChainedFocusProperties(zero, outside, firstKeyFocus, matrix, 1);
                composer.updateRememberedValue(deleteOrder);
                rememberedValue10 = deleteOrder;
            }
            Function1 deleteFocusOrder = (Function1) rememberedValue10;
            composer.endReplaceableGroup();
            // dirty >> 3 & 112 moves onDelete's slot (bits 7-9) to bits 4-6, the onClick slot of
            // KeypadButton, and 6 marks the label static.
            KeypadButton("\u232b", onDelete, androidx.compose.ui.focus.a_2.a(deleteModifier, deleteFocusOrder), composer, dirty >> 3 & 112 | 6);
            // Closes the last row, then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the resolved trapFocus, focus listener, outside and zero
            // values with the original changed and defaults.
            scopeUpdate.updateScope(new ScreenContent(firstKeyFocus, onDigit, onDelete, trapFocus, focusChangeHandler, outside, zero, changed, defaults));
        }
    }

    public static final void PinEntry(String storedPin, String title, String subtitle, Function0 onPinValid, Composer composer, int changed, int defaults) {
        // onPinValid is checked for null before the restart group opens. Slots are storedPin (6),
        // title (48), subtitle (384) and onPinValid (3072), and defaults bits 2 and 4 cover title
        // and subtitle.
        Checks.requireNotNull("onPinValid", onPinValid);
        composer.startRestartGroup(343333399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(storedPin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String actualTitle;
        if (titleDefault != 0) {
            dirty |= 48;
            actualTitle = title;
        } else if ((changed & 48) == 0) {
            actualTitle = title;
            dirty |= composer.changed(title) ? 32 : 16;
        } else {
            actualTitle = title;
        }
        int subtitleDefault = defaults & 4;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 384;
            actualSubtitle = subtitle;
        } else if ((changed & 384) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            actualSubtitle = subtitle;
        }
        // The onPinValid bits are folded into the skip test inline; 1170 means all four slots
        // unchanged.
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(onPinValid) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted title and subtitle become null here and are replaced by string resources
            // further down, so a caller passing null gets the same fallback.
            if (titleDefault != 0) {
                actualTitle = null;
            }
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            composer.startReplaceableGroup(-1315831972);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            androidx.compose.runtime.SnapshotMutationPolicy policy = EmptyComposerKey.STRUCTURAL;
            if (rememberedValue == empty) {
                rememberedValue = Composables.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedValue);
            }
            // Entry state is remembered in order: the typed digits (empty string), an invalid flag
            // (false) and the keypad requester, and all of them go into PinEntryContent.
            MutableState pin = (MutableState) rememberedValue;
            Object rememberedValue2 = ComposeGroups.nextRememberedValue(composer, false, -1315830401);
            if (rememberedValue2 == empty) {
                rememberedValue2 = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState invalid = (MutableState) rememberedValue2;
            Object rememberedValue3 = ComposeGroups.nextRememberedValue(composer, false, -1315828678);
            FocusRequester keypadFocus = (FocusRequester) (rememberedValue3 == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedValue3);
            Object rememberedValue4 = ComposeGroups.nextRememberedValue(composer, false, -1315826888);
            if (rememberedValue4 == empty) {
                // Remaining lockout in whole seconds, rounded up.
                long remaining = Support.lockedUntil - SystemClock.elapsedRealtime();
                // Example: lockedUntil 2500 ms ahead gives (2500 + 999) / 1000 = 3; 1 ms ahead
                // gives 1; at or past lockedUntil gives 0. Support.lockedUntil is read only when
                // this state is first created.
                rememberedValue4 = Composables.mutableIntStateOf(remaining <= 0L ? 0 : (int) ((remaining + 999) / 1000));
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableIntState secondsLeft = (MutableIntState) rememberedValue4;
            composer.endReplaceableGroup();
            // locked is the key for CountdownEffect and differs when secondsLeft crosses between 0
            // and a positive value; the effect object is built once over the secondsLeft state.
            Boolean locked = secondsLeft.getIntValue() > 0;
            composer.startReplaceableGroup(-1315821052);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new CountdownEffect(secondsLeft, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function2 countdown = (Function2) rememberedValue5;
            composer.endReplaceableGroup();
            Composables.launchedEffect(composer, countdown, locked);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1315805401);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // InitialFocusEffect holds the keypad requester, and its key is Unit, which stays
                // equal across compositions.
                rememberedValue6 = new InitialFocusEffect(keypadFocus, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function2 initialFocus = (Function2) rememberedValue6;
            composer.endReplaceableGroup();
            Composables.launchedEffect(composer, initialFocus, unit);
            composer.startReplaceableGroup(-1315788833);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue7);
            }
            // reenabled starts false and is shared between RefocusEffect and the entry content.
            MutableState reenabled = (MutableState) rememberedValue7;
            composer.endReplaceableGroup();
            // Window focus is read from the composition local each composition; a change rebuilds
            // RefocusEffect with the new value and also changes the effect's key.
            boolean windowFocused = ((WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused();
            Boolean focusKey = windowFocused;
            composer.startReplaceableGroup(-1315784374);
            boolean focusChanged = composer.changed(windowFocused);
            Object rememberedValue8 = composer.rememberedValue();
            if (focusChanged || rememberedValue8 == empty) {
                rememberedValue8 = new RefocusEffect(reenabled, null, keypadFocus, windowFocused);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function2 refocus = (Function2) rememberedValue8;
            composer.endReplaceableGroup();
            Composables.launchedEffect(composer, refocus, focusKey);
            composer.startReplaceableGroup(-1315775992);
            // A null title falls back to a string resource, and the subtitle below does the same
            // with its own resource.
            String shownTitle = actualTitle == null ? ComposeHelpersKt.getStringRes(2131624167, composer) : actualTitle;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1315773938);
            String shownSubtitle = actualSubtitle == null ? ComposeHelpersKt.getStringRes(2131624165, composer) : actualSubtitle;
            composer.endReplaceableGroup();
            // The keypad keeps the focus and takes Back's press, so the BackHandler of the screen
            // showing the prompt never sees it: the frame takes the release and hands it on there.
            androidx.activity.OnBackPressedDispatcherOwner backOwner = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
            Function0 onBack = () -> { backOwner.getOnBackPressedDispatcher().onBackPressed(); return Unit.INSTANCE; };
            // opaque is true, and defaults 48 (16 | 32) leave the dismiss and key-press actions
            // null, so the frame installs no key handler. 1573248 is 1572864 plus 384, which marks
            // content and opaque as static.
            PinDialog(shownTitle, shownSubtitle, true, onBack, null, null,
                    ComposableLambdas.composableLambda(-852310845, new PinEntryContent(keypadFocus, storedPin, onPinValid, pin, secondsLeft, invalid, reenabled), composer), composer,
                    1573248, 48);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // PinScreenLambda stores the title and subtitle (null when defaulted on the running
            // path) with the original changed and defaults, so a restart resolves defaults the
            // same way.
            scopeUpdate.updateScope(new PinScreenLambda(storedPin, actualTitle, actualSubtitle, onPinValid, changed, defaults, 1));
        }
    }

    public static final void PinSetup(String currentPin, Function1 onSave, Function0 onCancel, Composer composer, int changed) {
        // Both callbacks are null-checked before the group opens. Three slots (currentPin, onSave,
        // onCancel): 146 is 2+16+128 and 147 adds the force bit.
        Checks.requireNotNull("onSave", onSave);
        Checks.requireNotNull("onCancel", onCancel);
        composer.startRestartGroup(-964511499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentPin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1189209727);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            androidx.compose.runtime.SnapshotMutationPolicy policy = EmptyComposerKey.STRUCTURAL;
            if (rememberedValue == empty) {
                // step starts at CHOICE; firstPin holds the first of two entries (empty means none
                // yet) and message carries text for the input dialog, and all three are shared
                // with the remembered actions below.
                rememberedValue = Composables.mutableStateOf(PinSetupStep.CHOICE, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState step = (MutableState) rememberedValue;
            Object rememberedValue2 = ComposeGroups.nextRememberedValue(composer, false, -1189207689);
            if (rememberedValue2 == empty) {
                rememberedValue2 = Composables.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState firstPin = (MutableState) rememberedValue2;
            Object rememberedValue3 = ComposeGroups.nextRememberedValue(composer, false, -1189206121);
            if (rememberedValue3 == empty) {
                rememberedValue3 = Composables.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState message = (MutableState) rememberedValue3;
            composer.endReplaceableGroup();
            // errorText is read every composition; it goes into PinSaveAction, and a change to it
            // rebuilds that action.
            String errorText = ComposeHelpersKt.getStringRes(2131624158, composer);
            PinSetupStep value = (PinSetupStep) step.getValue();
            // Back leaves the screen from the choice step and returns to it from any other step.
            switch (value) {
                case CHOICE: {
                    composer.startReplaceableGroup(-1189201838);
                    composer.startReplaceableGroup(-1189201466);
                    // On the choice step the back action wraps onCancel and is rebuilt when the
                    // onCancel slot reads changed (256).
                    boolean cancelChanged = (dirty & 896) == 256;
                    Object rememberedBack = composer.rememberedValue();
                    if (cancelChanged || rememberedBack == empty) {
                        rememberedBack = new DelegatingAction(onCancel, 7);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    composer.endReplaceableGroup();
                    android.support.v4.media.session.b_2.b(false, onBack, composer, 0, 1);
                    composer.endReplaceableGroup();
                    break;
                }
                default: {
                    composer.startReplaceableGroup(-1189200423);
                    composer.startReplaceableGroup(-1189200051);
                    Object rememberedBack = composer.rememberedValue();
                    if (rememberedBack == empty) {
                        // Off the choice step the back action is a StateResetAction over step,
                        // firstPin and message, built once because those states keep their
                        // identity.
                        rememberedBack = new StateResetAction(step, firstPin, message, 1);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    composer.endReplaceableGroup();
                    android.support.v4.media.session.b_2.b(false, onBack, composer, 48, 1);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            // Ordinal 0 is CHOICE; ordinals 1, 2 and 3 are the other steps, each shown in its own
            // replaceable group.
            int ordinal = ((PinSetupStep) step.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceableGroup(-1189195366);
                            composer.endReplaceableGroup();
                            // Any ordinal past 3 throws NoBranchException after closing its group.
                            throw new NoBranchException(0);
                        }
                        composer.startReplaceableGroup(-1189120631);
                        // A null currentPin is compared as an empty string.
                        String expectedPin = currentPin == null ? "" : currentPin;
                        String entryTitle = ComposeHelpersKt.getStringRes(2131624161, composer);
                        String entrySubtitle = ComposeHelpersKt.getStringRes(2131624159, composer);
                        composer.startReplaceableGroup(-1189113976);
                        // The final entry's success action is built from onSave and rebuilt when
                        // the onSave slot reads changed (32).
                        boolean saveChanged = (dirty & 112) == 32;
                        Object rememberedValid = composer.rememberedValue();
                        if (saveChanged || rememberedValid == empty) {
                            rememberedValid = new KeyPadAction(2, onSave);
                            composer.updateRememberedValue(rememberedValid);
                        }
                        Function0 onValid = (Function0) rememberedValid;
                        composer.endReplaceableGroup();
                        // changed 0 and defaults 0: every slot is uncertain and this step's own
                        // title and subtitle are used.
                        PinEntry(expectedPin, entryTitle, entrySubtitle, onValid, composer, 0, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1189163602);
                        // confirming is true once firstPin holds anything, such as "1234" after a
                        // first entry; with firstPin empty the input dialog shows its first-entry
                        // texts.
                        boolean confirming = ((String) firstPin.getValue()).length() > 0;
                        String messageValue = (String) message.getValue();
                        composer.startReplaceableGroup(-1189159939);
                        boolean saveChanged = (dirty & 112) == 32;
                        // PinSaveAction gets onSave, errorText, firstPin and message, and is
                        // rebuilt when errorText or onSave changes.
                        boolean entryChanged = composer.changed(errorText) | saveChanged;
                        Object rememberedEntered = composer.rememberedValue();
                        if (entryChanged || rememberedEntered == empty) {
                            PinSaveAction saveAction = new PinSaveAction(onSave, errorText, firstPin, message, 1);
                            composer.updateRememberedValue(saveAction);
                            rememberedEntered = saveAction;
                        }
                        Function1 onEntered = (Function1) rememberedEntered;
                        Object rememberedBack = ComposeGroups.nextRememberedValue(composer, false, -1189147027);
                        if (rememberedBack == empty) {
                            rememberedBack = new StateResetAction(step, firstPin, message, 2);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 onBack = (Function0) rememberedBack;
                        composer.endReplaceableGroup();
                        // 3072 marks onCancel static because the back action is remembered once.
                        PinInputDialog(confirming, messageValue, onEntered, onBack, composer, 3072);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-1189126261);
                    String expectedPin = currentPin == null ? "" : currentPin;
                    composer.startReplaceableGroup(-1189123667);
                    Object rememberedValid = composer.rememberedValue();
                    if (rememberedValid == empty) {
                        // Passing verification runs StateResetAction with variant 3 over the same
                        // three states.
                        rememberedValid = new StateResetAction(step, firstPin, message, 3);
                        composer.updateRememberedValue(rememberedValid);
                    }
                    Function0 onValid = (Function0) rememberedValid;
                    composer.endReplaceableGroup();
                    // changed 3072 marks onPinValid static; defaults 6 (2 | 4) leaves title and
                    // subtitle to PinEntry's string fallbacks.
                    PinEntry(expectedPin, null, null, onValid, composer, 3072, 6);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1189195784);
                // hasPin is false for null or "" and true for any other string, such as "0000".
                boolean hasPin = !(currentPin == null || currentPin.length() == 0);
                composer.startReplaceableGroup(-1189172967);
                // The primary action captures currentPin, so it is rebuilt when the currentPin
                // slot reads changed (4).
                boolean pinChanged = (dirty & 14) == 4;
                Object rememberedPrimary = composer.rememberedValue();
                if (pinChanged || rememberedPrimary == empty) {
                    rememberedPrimary = new PinChoiceAction(currentPin, step, firstPin, message);
                    composer.updateRememberedValue(rememberedPrimary);
                }
                Function0 onPrimary = (Function0) rememberedPrimary;
                Object rememberedSecondary = ComposeGroups.nextRememberedValue(composer, false, -1189167152);
                if (rememberedSecondary == empty) {
                    // The secondary action only takes step, so it is built once.
                    rememberedSecondary = new StateLambda(step, 14);
                    composer.updateRememberedValue(rememberedSecondary);
                }
                Function0 onSecondary = (Function0) rememberedSecondary;
                composer.endReplaceableGroup();
                // dirty << 3 & 7168 moves onCancel's slot (bits 7-9) to ChoiceDialog's onCancel
                // slot (bits 10-12), and 384 marks the remembered secondary action static.
                ChoiceDialog(hasPin, onPrimary, onSecondary, onCancel, composer, dirty << 3 & 7168 | 384);
                composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartAction(currentPin, onSave, onCancel, changed, 2));
        }
    }

    /** PinSetup, under the name its restart block calls. */
    public static final void PinScreen(String currentPin, Function1 onSave, Function0 onCancel, Composer composer, int changed) {
        PinSetup(currentPin, onSave, onCancel, composer, changed);
    }

    /** PinEntry, under the name its restart block calls. */
    public static final void PinScreen(String storedPin, String title, String subtitle, Function0 onPinValid, Composer composer, int changed, int defaults) {
        PinEntry(storedPin, title, subtitle, onPinValid, composer, changed, defaults);
    }

    /** KeypadButton, under the name a key's restart block calls. */
    public static final void PinScreen(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        KeypadButton(label, onClick, modifier, composer, changed);
    }

    /** The keypad key at (row, column), as the focus links name it. */
    public static final FocusRequester keyAt(int row, int column, FocusRequester firstKeyFocus, List matrix) {
        return focusRequesterAt(row, column, firstKeyFocus, matrix);
    }

    // The top-left key uses the caller's requester; every other key takes its own from the grid.
    public static final FocusRequester focusRequesterAt(int row, int column, FocusRequester firstKeyFocus, List matrix) {
        // row and column must stay in 0-2: matrix.get throws IndexOutOfBoundsException outside
        // that range, though (0,0) returns firstKeyFocus without reading the list. Example: (2,1),
        // the 8 key, reads matrix[2][1].
        return (row == 0 && column == 0) ? firstKeyFocus : (FocusRequester) ((List) matrix.get(row)).get(column);
    }

    public static final void PinHint(String hint, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-808542403);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot, hint; (dirty & 3) == 2 means unchanged with no forced run, the only case in
        // which the body is skipped.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0F);
            ScreenScaleFactors scale = LocalIconSizeKt.current(composer);
            // The box is full width and 38 × verticalScale × textScale high, e.g. 38 × 1.0 × 1.2 =
            // 45.6; an empty hint still takes this height because only the text is conditional.
            Modifier hintRow = androidx.compose.foundation.layout.c_2.f(fullWidth, 38 * scale.verticalScale * scale.textScale);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, hintRow);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, boxPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized);
            composer.startReplaceableGroup(-621334487);
            // Text is drawn only for a non-empty hint, and 384 marks the HINT_TEXT color static.
            if (hint.length() > 0) {
                TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).label;
                TextKt.text(hint, null, Palette.HINT_TEXT, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                        dirty & 14 | 384, 0, 65018);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FocusSwitchLambda(changed, 3, hint));
        }
    }

    public static final void PinDots(int filled, Composer composer, int changed) {
        composer.startRestartGroup(829431133);
        // One slot, filled, with the same (changed & 3) == 2 skip test as PinHint.
        if ((((changed & 6) == 0 ? (composer.changed(filled) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangements.START;
            float spacing = keySpacing(composer);
            SpacedArrangement arrangement = new SpacedArrangement(spacing);
            Modifier.Companion modifierCompanion = EmptyModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized);
            composer.startReplaceableGroup(-22264086);
            // Always four slots, each filled when its index < filled: filled 2 fills slots 0 and
            // 1, 0 or below fills none, and 4 or above fills all four.
            for (int index = 0; index < 4; index++) {
                boolean isFilled = index < filled;
                // dotSizes is called twice per slot, once for the width and once for the height,
                // and each call opens its own replaceable group.
                Modifier sized = androidx.compose.foundation.layout.c_2.l(modifierCompanion, ((Dp) dotSizes(composer).getFirst()).value, ((Dp) dotSizes(composer).getSecond()).value);
                float cornerRadius = 8;
                // Filled slots switch the border color to ACCENT, while the fill stays FILL for
                // every slot.
                Modifier dot = Borders.border(androidx.compose.foundation.a_2.b(Clipping.clip(sized, RoundedCorners.roundedCorner(cornerRadius)), Palette.FILL, Shapes.RECTANGLE), 1,
                        isFilled ? Palette.ACCENT : Palette.BORDER, RoundedCorners.roundedCorner(cornerRadius));
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
                int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifiers.materialize(composer, dot);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, boxPolicy);
                Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope2);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash2)) {
                    androidx.media3.common.util.a_2.s(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, ComposeUiNodes.SetCompositeKeyHash);
                }
                Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized2);
                composer.startReplaceableGroup(721624824);
                if (isFilled) {
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).title;
                    // 390 is 6 | 384: the literal glyph and the ACCENT color are both static.
                    TextKt.text("\u25cf", null, Palette.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                composer.endReplaceableGroup();
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenWrapper(filled, changed));
        }
    }

    public static final void PinLabel(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick, String text, boolean selected) {
        composer.startRestartGroup(-28652292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slots follow meaning, not argument order: text (6), selected (48, always marked
        // static), modifier (384, defaults bit 4) and onClick (3072); 1170 means all four
        // unchanged.
        int dirty2 = dirty | 48;
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty2 = dirty | 432;
        } else if ((changed & 384) == 0) {
            dirty2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier actualModifier;
        if ((dirty2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            composer.startReplaceableGroup(1735622729);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Composables.mutableStateOf(Boolean.FALSE, EmptyComposerKey.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focused = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            // The label fills the width of the modifier it is given, EmptyModifier when defaulted.
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(actualModifier, 1.0F);
            float cornerRadius = 8;
            // Same focus styling as KeypadButton: fill, border width and border color all switch
            // on the focused flag.
            Modifier styled = Borders.border(androidx.compose.foundation.a_2.b(Clipping.clip(fullWidth, RoundedCorners.roundedCorner(cornerRadius)),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.FOCUSED_FILL : Palette.FILL, Shapes.RECTANGLE),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.FOCUSED_BORDER : Palette.BORDER, RoundedCorners.roundedCorner(cornerRadius));
            composer.startReplaceableGroup(1735637473);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // StateSetter with variant 29 wraps this label's focused state; KeypadButton uses
                // variant 28 with its own state.
                rememberedValue2 = new StateSetter(focused, 29);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 focusHandler = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            Modifier padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
                    androidx.compose.ui.focus.a_2.c(styled, focusHandler), onClick, null, false), 14, 12);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodes.Constructor);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, ComposeUiNodes.SetMeasurePolicy, boxPolicy);
            Composables.setValue(composer, ComposeUiNodes.SetCompositionLocalMap, currentCompositionLocalScope);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.media3.common.util.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNodes.SetCompositeKeyHash);
            }
            Composables.setValue(composer, ComposeUiNodes.SetModifier, materialized);
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).body;
            composer.startReplaceableGroup(-2119069979);
            long textColor = ((AppColors) composer.consume(LocalAppColors.LOCAL)).onSurface;
            composer.endReplaceableGroup();
            // dirty2 & 14 forwards the text slot's change bits; the body style and onSurface color
            // are read each composition.
            TextKt.text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty2 & 14, 0,
                    65530);
            composer.endNode();
            selected = false;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new KeyEventHandler2(text, selected, actualModifier, onClick, changed, defaults));
        }
    }
}
