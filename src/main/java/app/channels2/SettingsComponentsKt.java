/*
 * Draws a settings sidebar and its parts directly against the Compose Composer: a menu with one
 * row per InsertVodBatch entry, a search button, an update button driven by UpdateManager.state,
 * an app-info box, and a standalone flag-image button. Each composable follows the same cycle: it
 * opens a restart group, merges the caller's changed bits with fresh comparisons into a dirty
 * mask, and then either skips or emits layout nodes. It then closes the group and registers a
 * restart object that holds the same arguments. State lives in remembered slots per call site,
 * plus two static icon caches that all update buttons share. Because those slots are read by
 * position inside keyed replace groups, the order of the remember steps must not change.
 */
package app.channels2;

import alignment.TextAlignment;
import animation.AnimationSpecs;
import animation.FloatAnimations;
import animation.TweenSpec;
import app.flag.DeviceProfile;
import app.flag.InputDetector;
import app.flag.ListenerEffectHandler;
import app.flag.LocalIconSizeKt;
import app.flag.ScreenScaleFactors;
import app.flag.SwitchStateAction;

import app.playback.tasks.IconComposables;
import app.playback.tasks.LocalTextStyles;
import app.playback.tasks.TextKt;
import app.playback.tasks.TextStyles;

import border.Borders;
import branding.AppLogo;
import checks.ParamChecks;
import coloranim.ColorAnimations;
import collections.ArrayUtils;
import collections.IterableSizing;
import collections.MapSizing;
import core.EntryIterator;
import kotlin.Pair;
import draw.Clips;
import enums.EntryList;
import errors.UnmatchedBranchException;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import graphics.RectShape;
import graphics.SolidFill;
import helpers.ComposeExtKt;
import icons.IconHolder;
import info.AppVersion;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.BoxWithConstraintsLayout;
import layout.ColumnPolicies;
import layout.FillModifiers;
import layout.HorizontalArrangement;
import layout.RowColumnPolicy;
import layout.SpacedArrangement;
import layout.SpacedColumnPolicies;
import layout.SpacedColumnPolicy;
import measure.LayoutPolicy;
import measure.ScaleMode;
import measure.ScaleModes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNode;
import node.UiNodeSetters;
import paint.ImagePainter;
import resources.Painters;
import shapes.RoundedShapes;
import app.epg.flow.EventChecks;
import shared.FocusStateLambda;
import strings.StringResources;
import theme.AppColors;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.DpValue;
import update.UpdateAvailable;
import update.UpdateDownloading;
import update.UpdateFailed;
import update.UpdateIdle;
import update.UpdateInstalling;
import app.core.UpdateManager;
import update.UpdateState;
import util.MiscUtils;
import vector.VectorBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import runtime.RuntimeMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SettingsComponentsKt {
    /**
     * The base width that expandedWidth passes to widthFraction, together with 0.26 and 140.
     * Changing it changes the width of the expanded sidebar.
     */
    public static final float sidebarWidth = 180;
    /**
     * Five entries, each pairing a language code with an int resource id, in the order en, fr, es,
     * de, it. Any code that iterates this list sees that order.
     */
    public static final List<Pair> languages = ArrayUtils.asList(new Pair[]{new Pair("en", 2131099759), new Pair("fr", 2131099762), new Pair("es", 2131099760), new Pair("de", 2131099755), new Pair("it", 2131099767)});

    /**
     * Emits one focusable image button for flagRes. The width and height size the image, and they
     * also size the button on non-touch devices. isFirst, isLast and actionNode feed the focus
     * properties. The changed mask gives each of the nine parameters three bits in argument order,
     * starting at bit 1, and bit 0 forces recomposition.
     */
    public static final void language(int flagRes, boolean selected, float width, float height, Modifier modifier, boolean isFirst, boolean isLast, FocusRequester actionNode, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2136121528);
        int dirty;
        // When the caller has already filled a parameter's group, the composer is not asked.
        // Otherwise 4 marks a changed value and 2 an unchanged one, shifted into that parameter's
        // slot. For example, selected contributes 32 or 16, and height contributes 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(flagRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isFirst) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isLast) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(actionNode) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // onClick is compared by identity through changedInstance, not by equals. A new lambda
            // instance therefore counts as changed even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // 0x2492492 is nine groups of the value 2, one per parameter, and 0x2492493 adds bit 0.
        // The body is skipped only when bit 0 is clear, every group has its unchanged bit set, and
        // the composer allows skipping. If selected reports 32 instead of 16, bit 4 is clear and
        // the whole body runs again.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focused flag is made once, as false, when rememberedValue returns the empty
            // sentinel on first composition. It is then reused, so focus survives recomposition
            // and drives the border and fade below.
            composer.startReplaceGroup(701103524);
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (focusedValue == empty) {
                focusedValue = Composables.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The touch check reads the device profile from a composition local on every pass that
            // is not skipped. A change in that local therefore switches the sizing branch.
            boolean touch = ((DeviceProfile) composer.consume(InputDetector.localDeviceProfile)).isTouch();
            composer.startReplaceGroup(701160371);
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier sizeModifier;
            if (touch) {
                // touch screens get at least the minimum touch size
                float minSize = LocalIconSizeKt.minTouchSize;
                DpValue minDp = new DpValue(minSize);
                // The scaled candidate is the current baseSize divided by 8; for example, a
                // baseSize of 320 gives 40. The larger of that and minTouchSize becomes the single
                // size value, and the width and height parameters are ignored on this branch.
                float scaledSize = LocalIconSizeKt.current(composer).baseSize / 8;
                sizeModifier = androidx.compose.foundation.layout.c_2.f(companion, ((DpValue) MiscUtils.maxOf(minDp, new DpValue(scaledSize))).value);
            } else {
                // On non-touch devices the caller's width and height are passed as they are.
                sizeModifier = androidx.compose.foundation.layout.c_2.l(companion, width, height);
            }
            composer.endReplaceGroup();
            // The caller's modifier comes first and the computed size follows it. Every focus and
            // click step below wraps this combined chain.
            Modifier sized = modifier.then(sizeModifier);
            composer.startReplaceGroup(701166500);
            // 131072 is the changed value 4 in the isFirst slot (4 << 15), 1048576 is 4 in the
            // isLast slot (4 << 18), and 8388608 is 4 in the actionNode slot (4 << 21).
            // LanguageFocusProperties is rebuilt when any of these three arrives as changed.
            // Otherwise the stored instance is kept.
            int propertiesChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object propertiesValue = composer.rememberedValue();
            if (propertiesChanged != 0 || propertiesValue == empty) {
                propertiesValue = new LanguageFocusProperties(isFirst, isLast, actionNode);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.endReplaceGroup();
            Modifier withProperties = androidx.compose.ui.focus.a_2.a(sized, focusProperties);
            composer.startReplaceGroup(701192796);
            // This callback captures only the remembered focused holder, whose identity stays
            // fixed after creation, so it is stored with no key and built once.
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                focusChangedValue = new FocusStateLambda(focused, 19);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.endReplaceGroup();
            // onClick is handed over together with the chain that already carries the focus
            // properties and the focus-change callback. The focus setup therefore stays attached
            // to the same node that receives onClick.
            Modifier clickable = androidx.compose.foundation.a_2.g(7, androidx.compose.ui.focus.a_2.c(withProperties, onFocusChanged), onClick, null, false);
            // The steps from here emit a single box node with centered content. They open a
            // reusable node, create it on insertion or reuse it otherwise, and then set the
            // measure policy, locals, key hash and modifier before the child image is added.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            UiNode.companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            Composables.updateNode(composer, UiNodeSetters.setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash. This avoids a node update on every pass.
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.updateNode(composer, UiNodeSetters.setModifier, materialized);
            // dirty & 0xe passes only flagRes's own three change bits, which sit at bits 1–3, as
            // the mask for loading the painter.
            ImagePainter painter = Painters.painterResource(flagRes, composer, dirty & 0xe);
            ScaleMode fit = ScaleModes.fit;
            Modifier imageSize = androidx.compose.foundation.layout.c_2.i(width, height);
            float corner = 3;
            // The image is clipped and bordered with the same 3-radius rounded shape. The border
            // is 2 wide when focused and 1 otherwise. Its colour is white when focused,
            // contentColor when only selected, and transparent otherwise. The last value is 0.45
            // only when the item is neither selected nor focused. For example, a selected flag
            // without focus gets a width of 1, contentColor, and 1.0.
            ComposeExtKt.image(painter, null,
                    com.google.android.gms.internal.play_billing.r0_2.i(Borders.border(Clips.clip(imageSize, RoundedShapes.rounded(corner)),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.white : selected ? AppColors.contentColor : ColorValue.transparent, RoundedShapes.rounded(corner)),
                    !selected && !((Boolean) focused.getValue()).booleanValue() ? 0.45F : 1.0F), null, fit, 0.0F, null, composer, 24624,
                    104);
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // LanguageItemRestart stores every argument and the original changed value, not dirty, so
        // a rerun compares the parameters again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LanguageItemRestart(flagRes, selected, width, height, modifier, isFirst, isLast, actionNode, onClick, changed));
        }
    }

    /**
     * With one parameter, only bits 0–1 matter. If actionNode compares equal, the value becomes 2
     * | changed, and & 3 yields 2 when bit 0 is clear, which allows a skip. A changed actionNode
     * yields 4, and 4 & 3 is 0, so the body runs.
     */
    public static final void appInfo(FocusRequester actionNode, Composer composer, int changed) {
        composer.startRestartGroup(-317634256);
        if ((((changed & 6) == 0 ? (composer.changed(actionNode) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context comes from LocalContext and is read on every pass that is not skipped,
            // and the version name is derived from it. The version, actionNode and context are all
            // captured by PlaylistColumnContent, which becomes the content lambda under key
            // 1769255814.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String version = AppVersion.versionName(context);
            BoxWithConstraintsLayout.boxWithConstraints(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F), null, false,
                    ComposableLambdas.composableLambda(1769255814, new PlaylistColumnContent(version, actionNode, context), composer), composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the same changed value and actionNode, so the runtime
            // can rerun this group with its original inputs.
            scope.updateScope(new AppInfoRestart(changed, 0, actionNode));
        }
    }

    /**
     * Emits a button row centered inside a column. Its only parameter, onSearch, is compared by
     * identity, and skipping uses the same one-parameter test as appInfo.
     */
    public static final void searchButton(Function0 onSearch, Composer composer, int changed) {
        composer.startRestartGroup(1160311760);
        if ((((changed & 6) == 0 ? (composer.changedInstance(onSearch) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is the button's own focused flag, created once as false, in the same way as in
            // language.
            composer.startReplaceGroup(-543676384);
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (focusedValue == empty) {
                focusedValue = Composables.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The outer node is a column with top arrangement and horizontally centered children,
            // built from the 1.0 call. Its only child is the row that forms the visible button.
            long contentColor = AppColors.contentColor;
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            RowColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            UiNode.companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Composables.updateNode(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            Composables.updateNode(composer, setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            Composables.updateNode(composer, setModifier, materialized);
            // The row's base uses 0.5 where the column used 1.0. One focused flag switches the
            // background between focusedSurface and surfaceColor, the border width between 2 and
            // 1, and the outline between focusedOutline and outlineColor. Clip and border share
            // the 7-radius shape.
            Modifier halfWidth = androidx.compose.foundation.layout.c_2.d(companion, 0.5F);
            float corner = 7;
            Modifier decorated = Borders.border(androidx.compose.foundation.a_2.b(Clips.clip(halfWidth, RoundedShapes.rounded(corner)),
                    ((Boolean) focused.getValue()).booleanValue() ? AppColors.focusedSurface : AppColors.surfaceColor, RectShape.instance),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? AppColors.focusedOutline : AppColors.outlineColor, RoundedShapes.rounded(corner));
            composer.startReplaceGroup(-1813936777);
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                focusChangedValue = new FocusStateLambda(focused, 20);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.endReplaceGroup();
            Modifier withFocus = androidx.compose.ui.focus.a_2.c(decorated, onFocusChanged);
            composer.startReplaceGroup(-1813911406);
            // The key handler is the shared KeyHandlers.searchKeyHandler instance. It takes
            // nothing from this call, so it is remembered once with no key.
            Object keyValue = composer.rememberedValue();
            if (keyValue == empty) {
                keyValue = KeyHandlers.searchKeyHandler;
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            // The modifier layers are applied in this order: decoration, focus callback, key
            // handler, onSearch, and then padding of 7 and 5, where corner is reused as the first
            // padding value.
            Modifier clickable = androidx.compose.foundation.a_2.g(7, androidx.compose.ui.input.key.a_2.b(withFocus, onKey), onSearch, null,
                    false);
            float spacing = 5;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(clickable, corner, spacing);
            // The row reuses the constructor and the setters captured for the column. It is
            // emitted while the column is still open, so it becomes the column's child.
            RowColumnPolicy rowPolicy = EventChecks.spacedRowPolicy(spacing, Alignments.centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, setMeasurePolicy, rowPolicy);
            Composables.updateNode(composer, setLocals, rowLocals);
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                androidx.media3.common.util.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, setModifier, rowModifier);
            // The icon is 13 in size and the text uses the bodyStyle from LocalTextStyles. Both
            // are tinted with contentColor, captured once at the top of the body.
            IconComposables.Icon(android.support.v4.media.session.b_2.D(), null, androidx.compose.foundation.layout.c_2.k(companion, 13),
                    contentColor, composer, 3504);
            TextKt.Text(StringResources.string(2131624213, composer), null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((TextStyles) composer.consume(LocalTextStyles.local)).bodyStyle, composer, 384, 3120, 55290);
            // The first endNode closes the row and the second closes the column. Their count must
            // match the two startReusableNode calls above, or the node tree shifts.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchButtonRestart(onSearch, changed, 0));
        }
    }

    /**
     * Emits one menu row holding an icon and an optional label. Its nine parameters occupy shifts
     * 0, 3, …, 24 in argument order: type, selected, expanded, verticalPadding, iconSize,
     * onPreview, onSelect, onRepeat and modifier. The three callbacks are compared by identity and
     * the rest by equality.
     */
    public static final void sidebarItem(InsertVodBatch type, boolean selected, boolean expanded, float verticalPadding, float iconSize, Function0 onPreview, Function0 onSelect, Function1 onRepeat,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1893226330);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(verticalPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRepeat) ? 8388608 : 4194304;
        }
        // The modifier's group at shift 24 is added separately to form dirtyAll. The skip test
        // then uses the same nine-group pattern as language.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1768197655);
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (focusedValue == empty) {
                focusedValue = Composables.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The three animations all follow the focused flag. Scale tweens to 1.03 on focus, and
            // the background goes to focusedSurface when focused, surfaceColor when only selected,
            // and transparent otherwise. The border follows the same priority with the two outline
            // colours, so an item that is both focused and selected shows the focused colours.
            State itemScale = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, AnimationSpecs.tween(0, 0, null, 6),
                    "itemScale", composer);
            State itemBackground = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? AppColors.focusedSurface : selected ? AppColors.surfaceColor : ColorValue.transparent,
                    AnimationSpecs.tween(0, 0, null, 6), "itemBgColor", composer, 432, 8);
            State itemBorder = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? AppColors.focusedOutline : selected ? AppColors.outlineColor : ColorValue.transparent,
                    AnimationSpecs.tween(0, 0, null, 6), "itemBorder", composer, 432, 8);
            // The caller's modifier gets the 1.0 call and is then scaled by the current animated
            // value. The clip, background and 8-radius border are built on top of that scaled
            // chain, and the border width is 2 when focused and 1 otherwise.
            Modifier scaled = ComposeExtKt.scale(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    ((Number) itemScale.getValue()).floatValue());
            float corner = 8;
            Modifier decorated = Borders.border(androidx.compose.foundation.a_2.b(Clips.clip(scaled, RoundedShapes.rounded(corner)),
                    ((ColorValue) itemBackground.getValue()).value, RectShape.instance), ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((ColorValue) itemBorder.getValue()).value, RoundedShapes.rounded(corner));
            composer.startReplaceGroup(-1768149813);
            // 131072 is 4 in the onPreview slot (4 << 15). Only a new onPreview instance rebuilds
            // SwitchStateAction, which holds onPreview and the focused holder and is passed with
            // the decorated chain as the focus callback.
            int previewChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object focusChangedValue = composer.rememberedValue();
            if (previewChanged != 0 || focusChangedValue == empty) {
                focusChangedValue = new SwitchStateAction(onPreview, focused, 1);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.endReplaceGroup();
            Modifier withFocus = androidx.compose.ui.focus.a_2.c(decorated, onFocusChanged);
            composer.startReplaceGroup(-1768125610);
            // 1048576 marks onSelect changed (4 << 18) and 8388608 marks onRepeat changed (4 <<
            // 21). ItemKeyHandler is rebuilt when either one changes. onSelect is also passed
            // straight to the call below, so the same callback is reachable from two places.
            int keyChanged = ((dirtyAll & 0x380000) == 1048576 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0);
            Object keyValue = composer.rememberedValue();
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = new ItemKeyHandler(onRepeat, 0, onSelect);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(7, androidx.compose.ui.input.key.a_2.b(withFocus, onKey), onSelect, null,
                    false);
            float spacing = 12;
            // Horizontal padding is fixed at 12, the same value as the row spacing. The vertical
            // padding comes from the caller; sidebar derives it with scaled(10, 6, 4).
            Modifier padded = androidx.compose.foundation.layout.a_2.i(clickable, spacing, verticalPadding);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowColumnPolicy rowPolicy = EventChecks.spacedRowPolicy(spacing, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            Composables.updateNode(composer, UiNodeSetters.setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.updateNode(composer, UiNodeSetters.setModifier, materialized);
            // titleRes is resolved once here for the icon's second argument, and again for the
            // label when expanded is true. The icon is always drawn white at iconSize.
            ImageVector icon = type.icon;
            int titleRes = type.titleRes;
            String title = StringResources.string(titleRes, composer);
            long white = ColorValue.white;
            IconComposables.Icon(icon, title, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, iconSize), white, composer, 3072);
            composer.startReplaceGroup(-1815168286);
            // the label is only shown while the sidebar is expanded
            if (expanded) {
                TextKt.Text(StringResources.string(titleRes, composer), null, white, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        ((TextStyles) composer.consume(LocalTextStyles.local)).labelStyle, composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SidebarItemRestart(type, selected, expanded, verticalPadding, iconSize, onPreview, onSelect, onRepeat, modifier, changed));
        }
    }

    /**
     * Composes the whole sidebar. The six reference parameters are checked before the restart
     * group opens, so these checks run even on passes that later skip. The eight parameters occupy
     * shifts 0 to 21 in argument order: selected, expanded, active, onPreview, onSelect, onRepeat,
     * onSearch and onFocusChanged.
     */
    public static final void sidebar(InsertVodBatch selected, boolean expanded, boolean active, Function1 onPreview, Function1 onSelect, Function1 onRepeat, Function0 onSearch, Function1 onFocusChanged,
            Composer composer, int changed) {
        ParamChecks.checkNotNullParameter("selected", selected);
        ParamChecks.checkNotNullParameter("onPreview", onPreview);
        ParamChecks.checkNotNullParameter("onSelect", onSelect);
        ParamChecks.checkNotNullParameter("onRepeat", onRepeat);
        ParamChecks.checkNotNullParameter("onSearch", onSearch);
        ParamChecks.checkNotNullParameter("onFocusChanged", onFocusChanged);
        composer.startRestartGroup(1736262553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // This is the floor for the capacity of the requester map built below.
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRepeat) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onFocusChanged) ? 8388608 : 4194304) : dirty;
        // 0x492492 is eight groups of 2, one per parameter, and 0x492493 adds bit 0. Skipping
        // follows the same rule as the other composables.
        if ((dirtyAll & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1475981194);
            Object requestersValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The map is built once per call site with no key, so each FocusRequester keeps its
            // identity for all later compositions. Its insertion order follows entries. The
            // capacity is mapCapacity of the entry count, with 10 as the default argument, raised
            // to 16 whenever it comes out lower.
            if (requestersValue == empty) {
                // one focus handle per sidebar entry
                EntryList entries = InsertVodBatch.entries;
                int capacity;
                Map created = new LinkedHashMap<>((capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(entries, 10))) >= 16 ? capacity : minCapacity);
                EntryIterator entryIterator = new EntryIterator(4, entries);
                while (entryIterator.hasNext()) {
                    Object item = entryIterator.next();
                    created.put(item, new FocusRequester());
                }
                composer.updateRememberedValue(created);
                requestersValue = created;
            }
            Map requesters = (Map) requestersValue;
            // hovered starts as null, is created once, and holds at most one entry. Null makes the
            // list below fall back to selected for highlighting.
            Object hoveredValue = EventChecks.nextRememberedValue(composer, false, -1475951294);
            if (hoveredValue == empty) {
                hoveredValue = Composables.mutableStateOf(null, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(hoveredValue);
            }
            MutableState hovered = (MutableState) hoveredValue;
            composer.endReplaceGroup();
            // ExpandedStateEffect receives active and the hovered holder. It is rebuilt only when
            // active arrives as changed (256 is 4 << 6), and it is launched with active as its
            // key.
            Boolean resetKey = active;
            composer.startReplaceGroup(-1475944701);
            int activeBits = dirtyAll & 0x380;
            int activeChanged = activeBits == 256 ? 1 : 0;
            Object resetValue = composer.rememberedValue();
            if (activeChanged != 0 || resetValue == empty) {
                resetValue = new ExpandedStateEffect(active, hovered, null);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetEffect = (Function2) resetValue;
            composer.endReplaceGroup();
            Composables.launchedEffect(composer, resetEffect, resetKey);
            Boolean focusKey = active;
            composer.startReplaceGroup(-1475896512);
            // The focus effect object is rebuilt when active changes, when the requesters map is a
            // different instance, or when selected changes (4 at shift 0, tested with 0xe). Its
            // launch key is still active alone.
            boolean focusChanged = activeBits == 256 | composer.changedInstance(requesters) | (dirtyAll & 0xe) == 4;
            Object focusValue = composer.rememberedValue();
            if (focusChanged || focusValue == empty) {
                focusValue = new FocusSelectedEffect(active, requesters, selected, null);
                composer.updateRememberedValue(focusValue);
            }
            Function2 focusEffect = (Function2) focusValue;
            composer.endReplaceGroup();
            Composables.launchedEffect(composer, focusEffect, focusKey);
            // The background colour animates between sidebarColor when expanded and transparent
            // otherwise. Every tween in this file uses AnimationSpecs.tween(0, 0, null, 6).
            long background = expanded ? AppColors.sidebarColor : ColorValue.transparent;
            TweenSpec tween = AnimationSpecs.tween(0, 0, null, 6);
            State hoveredState = hovered;
            State animatedBackground = ColorAnimations.animateColor(background, tween, "sidebarBg", composer, 432, 8);
            boolean touch = ((DeviceProfile) composer.consume(InputDetector.localDeviceProfile)).isTouch();
            ScreenScaleFactors scale = LocalIconSizeKt.current(composer);
            float size20 = 20;
            float size10 = 10;
            float size6 = 6;
            // Each scaled call lists three candidates from largest to smallest: vertical padding
            // 20, 10, 6; item spacing 12, 6, 4; horizontal padding 14, 10, 7; item padding 10, 6,
            // 4; and icon size 24, 24, 18. The first two icon candidates are the same.
            float verticalPadding = scale.scaled(size20, size10, size6);
            float size4 = 4;
            float itemSpacing = scale.scaled(12, size6, size4);
            float size14 = 14;
            float horizontalPadding = scale.scaled(size14, size10, 7);
            float itemPadding = scale.scaled(size10, size6, size4);
            float size24 = 24;
            float iconSize = scale.scaled(size24, size24, 18);
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier fillSize = androidx.compose.foundation.layout.c_2.b;
            composer.startReplaceGroup(-1475797957);
            // When expanded, the width comes from expandedWidth. Otherwise 0 is passed, and
            // because all children are composed only in the expanded branch, the collapsed sidebar
            // is an empty box with a background, a focus callback and padding.
            Modifier widthModifier = expanded ? androidx.compose.foundation.layout.c_2.n(companion, expandedWidth(composer))
                    : androidx.compose.foundation.layout.c_2.k(companion, 0);
            composer.endReplaceGroup();
            // The extra modifier built from companion is added only on touch devices. On other
            // devices the bare companion leaves the chain unchanged.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fillSize.then(widthModifier).then(touch ? androidx.compose.foundation.a_2.i(companion) : companion),
                    ((ColorValue) animatedBackground.getValue()).value, RectShape.instance);
            composer.startReplaceGroup(-1475756771);
            // 8388608 is 4 in the onFocusChanged slot (4 << 21). Only a new onFocusChanged
            // instance rebuilds the ListenerEffectHandler that wraps it.
            int focusCallbackChanged = (dirtyAll & 0x1c00000) == 8388608 ? 1 : 0;
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackChanged != 0 || focusCallbackValue == empty) {
                focusCallbackValue = new ListenerEffectHandler(1, onFocusChanged);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Function1 focusCallback = (Function1) focusCallbackValue;
            composer.endReplaceGroup();
            Modifier padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.c(backgroundModifier,
                    focusCallback)), horizontalPadding, verticalPadding);
            // The root is a box with top-start alignment. Its expanded content sits in the replace
            // group that opens below, so collapsing drops that whole group.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Composables.updateNode(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            Composables.updateNode(composer, setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            Composables.updateNode(composer, setModifier, materialized);
            composer.startReplaceGroup(-1003121674);
            if (expanded) {
                HorizontalArrangement startArrangement = Arrangements.start;
                // The column holds the logo, the search button, the entry list and the footer,
                // spaced by itemSpacing.
                SpacedArrangement arrangement = new SpacedArrangement(itemSpacing);
                Alignment.Horizontal startAlignment = Alignments.start;
                SpacedColumnPolicy columnPolicy = SpacedColumnPolicies.spacedColumnPolicy(arrangement, startAlignment, composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, fillSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(composer, setMeasurePolicy, columnPolicy);
                Composables.updateNode(composer, setLocals, columnLocals);
                if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    androidx.media3.common.util.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                Composables.updateNode(composer, setModifier, columnModifier);
                float size30 = 30;
                // Logo width, logo height, title size, subtitle size and spacing all use the same
                // three-case scaling. The only non-zero padding value passed for the logo is
                // scaled(8, 2, 1).
                float logoWidth = scale.scaled(58, 40, size30);
                float logoHeight = scale.scaled(43, size30, 22);
                long titleSize = scale.scaledSp(ComposeExtKt.sp(12), ComposeExtKt.sp(10), ComposeExtKt.sp(9));
                long subtitleSize = scale.scaledSp(ComposeExtKt.sp(11), ComposeExtKt.sp(9), ComposeExtKt.sp(8));
                float logoSpacing = scale.scaled(size20, size14, 11);
                Modifier logoWidthModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                float size8 = 8;
                Modifier logoModifier = androidx.compose.foundation.layout.a_2.l(logoWidthModifier, 0.0F, 0.0F, 0.0F, scale.scaled(size8, 2, 1), 7);
                float size5 = 5;
                AppLogo.draw(logoWidth, logoHeight, titleSize, subtitleSize, logoSpacing, logoModifier, size5, 3, size5, size5, composer, 920125440, 0);
                // onSearch's group sits at bits 19–21, from shift 18 plus the leading bit.
                // Shifting right by 18 moves it to bits 1–3, which is searchButton's single slot,
                // and & 0xe drops everything else. For example, a changed onSearch gives 1048576,
                // which becomes 4, so searchButton recomposes.
                searchButton(onSearch, composer, dirtyAll >> 18 & 0xe);
                // The entry column uses FillModifiers.weighted() and comes before the footer
                // column, in the same outer column.
                Modifier weighted = FillModifiers.weighted();
                SpacedColumnPolicy itemsPolicy = SpacedColumnPolicies.spacedColumnPolicy(new SpacedArrangement(itemSpacing), startAlignment, composer, 0);
                int itemsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap itemsLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemsModifier = ModifierMaterializer.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(composer, setMeasurePolicy, itemsPolicy);
                Composables.updateNode(composer, setLocals, itemsLocals);
                if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), itemsKeyHash)) {
                    androidx.media3.common.util.a_2.s(itemsKeyHash, composer, itemsKeyHash, setKeyHash);
                }
                Composables.updateNode(composer, setModifier, itemsModifier);
                composer.startReplaceGroup(1910060858);
                EntryList entries = InsertVodBatch.entries;
                entries.getClass();
                EntryIterator entryIterator = new EntryIterator(4, entries);
                // Every item opens the same two keyed replace groups. Slots are still told apart
                // by position, because entries are iterated in the same fixed order on every pass.
                while (entryIterator.hasNext()) {
                    InsertVodBatch item = (InsertVodBatch) entryIterator.next();
                    // the hovered entry wins over the selected one
                    InsertVodBatch highlighted = (InsertVodBatch) hoveredState.getValue();
                    if (highlighted == null) {
                        highlighted = selected;
                    }
                    // Only the entry that equals the hovered value, or selected when nothing is
                    // hovered, is passed as selected to sidebarItem.
                    boolean isHighlighted = item == highlighted;
                    composer.startReplaceGroup(-2074398131);
                    // ItemFocusAction is rebuilt when this slot's item differs from the last pass
                    // or when onPreview changed (4 << 9 is 2048). It receives item, onPreview and
                    // the hovered holder.
                    boolean previewChanged = composer.changed(item) | (dirtyAll & 0x1c00) == 2048;
                    Object previewValue = composer.rememberedValue();
                    if (previewChanged || previewValue == empty) {
                        previewValue = new ItemFocusAction(item, onPreview, hoveredState, 0);
                        composer.updateRememberedValue(previewValue);
                    }
                    Function0 onItemPreview = (Function0) previewValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2074392927);
                    // 16384 marks onSelect changed (4 << 12). ItemSelectAction binds onSelect to
                    // this item, so each row gets a zero-argument callback.
                    boolean selectChanged = (0xe000 & dirtyAll) == 16384 | composer.changed(item);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new ItemSelectAction(onSelect, 0, item);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function0 onItemSelect = (Function0) selectValue;
                    composer.endReplaceGroup();
                    // A null lookup leaves the plain companion modifier, so the row is still
                    // emitted without a focus requester.
                    FocusRequester requester = (FocusRequester) requesters.get(item);
                    Modifier itemModifier;
                    if (requester == null || (itemModifier = androidx.compose.ui.focus.a_2.b(companion, requester)) == null) {
                        itemModifier = companion;
                    }
                    // dirtyAll << 3 & 0x380 moves expanded from shift 3 to shift 6, which is
                    // sidebarItem's expanded slot. dirtyAll << 6 & 0x1c00000 moves onRepeat from
                    // shift 15 to shift 21, which is its onRepeat slot. For example, an unchanged
                    // expanded value of 16 becomes 128. All other parameters get zero bits, so
                    // sidebarItem compares them itself.
                    sidebarItem(item, isHighlighted, expanded, itemPadding, iconSize, onItemPreview, onItemSelect, onRepeat, itemModifier, composer, dirtyAll << 3 & 0x380 | dirtyAll << 6 & 0x1c00000);
                }
                composer.endReplaceGroup();
                composer.endNode();
                HorizontalArrangement footerArrangement = Arrangements.start;
                // The footer column uses a spacing of 8 and holds the update area followed by the
                // app-info box.
                SpacedColumnPolicy footerPolicy = SpacedColumnPolicies.spacedColumnPolicy(new SpacedArrangement(size8), startAlignment, composer, 6);
                int footerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerModifier = ModifierMaterializer.materialize(composer, companion);
                UiNode.companion.getClass();
                Function0 footerConstructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerConstructor);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(composer, UiNodeSetters.setMeasurePolicy, footerPolicy);
                Composables.updateNode(composer, UiNodeSetters.setLocals, footerLocals);
                Function2 footerKeyHashSetter = UiNodeSetters.setCompositeKeyHash;
                if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), footerKeyHash)) {
                    androidx.media3.common.util.a_2.s(footerKeyHash, composer, footerKeyHash, footerKeyHashSetter);
                }
                Composables.updateNode(composer, UiNodeSetters.setModifier, footerModifier);
                // UpdateManager.state is collected as State, and its value is read inside this
                // group, so changes to it recompose the footer.
                State updateState = Composables.collectAsState(UpdateManager.state, composer);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceGroup(1910125086);
                // The idle state shows nothing. Any other state shows the button, whose action is
                // a SettingsIntentLauncher remembered per context instance and rebuilt when
                // changedInstance reports a different context.
                if (!ParamChecks.areEqual((UpdateState) updateState.getValue(), UpdateIdle.INSTANCE)) {
                    UpdateState current = (UpdateState) updateState.getValue();
                    composer.startReplaceGroup(1910127984);
                    boolean contextChanged = composer.changedInstance(context);
                    Object actionValue = composer.rememberedValue();
                    if (contextChanged || actionValue == empty) {
                        actionValue = new SettingsIntentLauncher(context, 0);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function0 onUpdate = (Function0) actionValue;
                    composer.endReplaceGroup();
                    updateButton(current, onUpdate, composer, 0);
                    // The muted, full-width warning string appears under the button only while the
                    // state is a download or the installing singleton.
                    if ((UpdateState) updateState.getValue() instanceof UpdateDownloading || ParamChecks.areEqual((UpdateState) updateState.getValue(), UpdateInstalling.INSTANCE)) {
                        String warning = StringResources.string(2131624305, composer);
                        TextStyle warningStyle = ((TextStyles) composer.consume(LocalTextStyles.local)).bodyStyle;
                        long warningColor = AppColors.mutedText;
                        TextKt.Text(warning, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), warningColor, 0L, null, null, null, 0L,
                                null, new TextAlignment(3), 0L, 0, false, 0, 0, null, warningStyle, composer, 432, 0, 65016);
                    }
                }
                composer.endReplaceGroup();
                // The box gets the FocusRequester stored for SETTINGS, the same handle that
                // entry's row uses. It is passed a changed value of 0, so appInfo compares it
                // itself.
                appInfo((FocusRequester) requesters.get(InsertVodBatch.SETTINGS), composer, 0);
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SidebarRestart(selected, expanded, active, onPreview, onSelect, onRepeat, onSearch, onFocusChanged, changed));
        }
    }

    /**
     * Emits a button whose label, background and icon depend on the update state. The state's
     * group chooses the comparison by bit 3: if that bit is clear the composer compares with
     * changed, and if it is set the composer compares with changedInstance.
     */
    public static final void updateButton(UpdateState state, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1891338282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 covers bit 0 plus the unchanged bits of both parameters at bits 1 and 4, and 18 is
        // 2 + 16. Both must report unchanged, with no force bit, before the body can be skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1829786367);
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (focusedValue == empty) {
                focusedValue = Composables.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            String label;
            // Each state has its own keyed group. For example, an available update formats its
            // version into the text; a download with progress 42 formats 42; the installing
            // singleton and failure states use fixed strings; and idle gives "". Any other
            // UpdateState closes an empty group and throws UnmatchedBranchException.
            if (state instanceof UpdateAvailable) {
                composer.startReplaceGroup(-1829746690);
                label = StringResources.formatted(2131624290, new Object[]{((UpdateAvailable) state).version}, composer);
                composer.endReplaceGroup();
            } else if (state instanceof UpdateDownloading) {
                composer.startReplaceGroup(-1829742711);
                UpdateDownloading downloadingState = (UpdateDownloading) state;
                // a negative progress means the size is not known yet
                if (downloadingState.progress < 0) {
                    composer.startReplaceGroup(-887430312);
                    label = StringResources.string(2131624294, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-887349247);
                    label = StringResources.formatted(2131624295, new Object[]{downloadingState.progress}, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (ParamChecks.areEqual(state, UpdateInstalling.INSTANCE)) {
                composer.startReplaceGroup(-1829735095);
                label = StringResources.string(2131624293, composer);
                composer.endReplaceGroup();
            } else if (state instanceof UpdateFailed) {
                composer.startReplaceGroup(-1829732476);
                label = StringResources.string(2131624303, composer);
                composer.endReplaceGroup();
            } else {
                if (!ParamChecks.areEqual(state, UpdateIdle.INSTANCE)) {
                    composer.startReplaceGroup(-1829755187);
                    composer.endReplaceGroup();
                    throw new UnmatchedBranchException(0);
                }
                composer.startReplaceGroup(-887061569);
                composer.endReplaceGroup();
                label = "";
            }
            // A running download turns off the last argument of the click call. A failure selects
            // the errorColor background and the refresh icon; otherwise the background is black
            // and the download icon is used.
            boolean downloading = state instanceof UpdateDownloading;
            boolean failed = state instanceof UpdateFailed;
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float corner = 7;
            // The border is 2 wide and white when focused, and 1 wide and transparent otherwise.
            // Clip and border share the 7-radius shape.
            Modifier decorated = Borders.border(androidx.compose.foundation.a_2.b(Clips.clip(fillWidth, RoundedShapes.rounded(corner)), failed ? AppColors.errorColor : ColorValue.black,
                    RectShape.instance), ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.white : ColorValue.transparent, RoundedShapes.rounded(corner));
            composer.startReplaceGroup(-1829698471);
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                focusChangedValue = new FocusStateLambda(focused, 21);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.endReplaceGroup();
            Modifier withFocus = androidx.compose.ui.focus.a_2.c(decorated, onFocusChanged);
            // The shared updateKeyHandler is remembered once with no key, like the search button's
            // handler.
            composer.startReplaceGroup(-1829693108);
            Object keyValue = composer.rememberedValue();
            if (keyValue == empty) {
                keyValue = KeyHandlers.updateKeyHandler;
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            // not clickable while a download is running
            Modifier clickable = androidx.compose.foundation.a_2.g(6, androidx.compose.ui.input.key.a_2.b(withFocus, onKey), onAction, null,
                    !downloading);
            float spacing = 5;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(clickable, corner, spacing);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowColumnPolicy rowPolicy = EventChecks.spacedRowPolicy(spacing, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.companion.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            Composables.updateNode(composer, UiNodeSetters.setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.updateNode(composer, UiNodeSetters.setModifier, materialized);
            long white = ColorValue.white;
            ImageVector icon;
            // Both icons are built only while their static field is null and are then stored
            // there, so every update button reuses one instance. Each icon uses a 24 by 24 size
            // and viewport with a black solid fill, and tinting happens at draw time.
            if (failed) {
                icon = MiscUtils.refreshIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(17.65F, 6.35F);
                    path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                    path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    path.horizontalLineToRelative(-2.08F);
                    path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.lineTo(13.0F, 11.0F);
                    path.horizontalLineToRelative(7.0F);
                    path.verticalLineTo(4.0F);
                    path.lineToRelative(-2.35F, 2.35F);
                    path.close();
                    VectorBuilder.addPath(builder, path.getNodes(), fill);
                    icon = builder.build();
                    MiscUtils.refreshIcon = icon;
                }
            } else {
                icon = IconHolder.downloadIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(19.0F, 9.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineTo(3.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineTo(5.0F);
                    path.lineToRelative(7.0F, 7.0F);
                    path.lineToRelative(7.0F, -7.0F);
                    path.close();
                    path.moveTo(5.0F, 18.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineTo(5.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.getNodes(), fill);
                    icon = builder.build();
                    IconHolder.downloadIcon = icon;
                }
            }
            // The icon is drawn at 13 tinted white, and the label uses bodyStyle in white, in that
            // order inside the row.
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 13), white, composer, 3504);
            TextKt.Text(label, null, white, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TextStyles) composer.consume(LocalTextStyles.local)).bodyStyle,
                    composer, 384, 3120, 55290);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives changed, a 1, the state and onAction, so the runtime can
            // rerun this group with the same inputs.
            scope.updateScope(new UpdateButtonRestart(changed, 1, state, onAction));
        }
    }

    /**
     * The width is computed from the current ScreenScaleFactors inside its own replace group, so a
     * caller gets a value that follows those factors on each pass.
     */
    public static final float expandedWidth(Composer composer) {
        composer.startReplaceGroup(870228224);
        float width = LocalIconSizeKt.current(composer).widthFraction(sidebarWidth, 0.26F, 140);
        composer.endReplaceGroup();
        return width;
    }

    // The same composables under the names their restart lambdas and other callers use.
    public static final void menuItem(InsertVodBatch type, boolean selected, boolean expanded, float verticalPadding, float iconSize, Function0 onPreview,
            Function0 onSelect, Function1 onRepeat, Modifier modifier, Composer composer, int changed) {
        // The changed mask is passed through unchanged, so a caller must lay out its bits in
        // sidebarItem's parameter order.
        sidebarItem(type, selected, expanded, verticalPadding, iconSize, onPreview, onSelect, onRepeat, modifier, composer, changed);
    }

    public static final void actionButton(Function0 onSearch, Composer composer, int changed) {
        // This forwards to searchButton with the same single-slot changed mask.
        searchButton(onSearch, composer, changed);
    }

    public static final void aboutCard(FocusRequester actionNode, Composer composer, int changed) {
        // This forwards to appInfo. The caller's changed bits must describe actionNode in bits
        // 1–3.
        appInfo(actionNode, composer, changed);
    }

    public static final void languageFlagButton(int flagRes, boolean selected, float width, float height, Modifier modifier, boolean isFirst, boolean isLast,
            FocusRequester actionNode, Function0 onClick, Composer composer, int changed) {
        // This forwards all nine arguments and the changed mask to language, whose bit layout
        // therefore applies here.
        language(flagRes, selected, width, height, modifier, isFirst, isLast, actionNode, onClick, composer, changed);
    }
}
