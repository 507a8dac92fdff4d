/*
 * Draws a settings screen with Compose that shows details for one playlist. showPlaylistCard puts
 * PlaylistDetailsContent inside a focusable full-size box. PlaylistDetailsContent reads
 * SettingsViewModel flows, the NameStore name flow and AppState.deviceInfo, then draws one of
 * three views: NameEditor while editingName is true, showNameField while editingHost is true, or
 * otherwise the scrolling details page. That page holds SettingsRow entries, showServerInfo,
 * label/value rows drawn by showLabelValue or in pairs by showDetailRow, and an optional panel of
 * identifiers and a QR code. Each composable opens a restart group, skips its body when its change
 * bits say nothing changed, emits its nodes, and registers a restarter object that holds its own
 * arguments.
 */
package app.settings;

import app.activation.Device;

import app.channels.CloseEditorAction;
import app.channels2.SettingsIntentLauncher;
import app.channels.InvokeAction;
import app.channels.NameFieldRestarter;
import app.channels.SectionRestarter;

import app.device.DeviceInfo;
import app.device.NameStore;

import app.ui.settings.StateSetter;
import app.editor.NameEditorKt;

import app.epg.flow.EventChecks;
import app.epg.flow.InitialValueFactory;
import app.epg.flow.SaveNameAction;

import app.flag.ActionButtonRestarter;
import app.flag.DeviceProfile;
import app.flag.InputDetector;
import app.flag.KeyBackHandler;
import app.flag.QrCodeKt;
import app.flag.UiScaleKt;
import app.flag.VoiceInputAction;

import app.forms.LabelValueRestarter;
import app.forms.OpenEditorAction;
import app.model.MultiTargetContent;

import app.rows.DetailRowRestarter;

import app.store.AppState;

import app.theme.AppColors;

import app.widgets.SettingsRowKt;

import android.content.Context;
import android.support.v4.media.session.PlatformHelpers;

import layout.FocusableKt;
import androidx.compose.foundation.FoundationModifiers;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.ui.focus.FocusModifiers;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.util.ComposeSupport;

import builders.ListBuilder;
import builders.ListBuilderIterator;

import collections.Chunking;
import collections.CollectionUtils;

import com.telrevo.iptvqueen.data.db.PlaylistDetailsKt;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import com.google.android.gms.internal.play_billing.ActivationCheck;

import app.ui.compose.ComposeHelpers;

import corners.RoundedCornerShapes;

import kotlinx.coroutines.CoroutineScope;

import draw.ClipKt;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Colors;
import graphics.GraphicsKt;

import intrinsics.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.RowScopeWeight;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import lists.ListBuilders;

import androidx.compose.material3.ColorScheme;
import material.ColorSchemeKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import material.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNodeOps;

import resources.StringResources;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import runtime.ComposerKeys;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.ScopeHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import scroll.ScrollKt;

import androidx.compose.ui.graphics.Shape;

import kotlin.Pair;
import kotlin.Result;
import stdlib.Tuples;
import kotlin.Unit;

import strings.StringChecks;

import style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import ui.Alignments;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * Playlist details screen: server status, playlist information rows, device identifiers and the
 * rename / host editing entries.
 */
public abstract class PlaylistDetailsScreen {

    /**
     * Width of the left settings column on the details page when tv is false; when tv is true the
     * width comes from UiScale.responsive instead.
     */
    public static final float SmallWidthDp = 260;
    /** The gap between the card's rows, in dp. */
    public static final float spacing = 12;
    /**
     * Background colour of showSection cards, built by GraphicsKt.color from a packed long value.
     */
    public static final long SurfaceColor = GraphicsKt.color(3859484436L);
    /**
     * Upper bound on a showSection card's width; widthIn sets no lower bound, so narrow screens
     * can still shrink the card.
     */
    public static final float LargeWidthDp = 640;

    /**
     * Draws a status card for the device. It shows a title, a status line chosen by the activation
     * check, and "label: name", where name is the device's host or, if the host is missing, its
     * system key. If the device is null, or both of those strings are null or blank, it draws
     * nothing and returns early. The card's background and text colour change with the activation
     * result.
     */
    public static final void showServerInfo(Device device, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1367526876);
        // The device's change state lives in the low three-bit slot. When the caller left that
        // slot empty (bits 6 clear), composer.changed supplies 4 (different) or 2 (same). The body
        // is skipped only when the slot says "same" and the lowest bit, the force-recompose bit,
        // is clear, so that (x & 3) == 2.
        if ((((($changed & 6) == 0) ? ($composer.changed(device) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String displayName = null;
            String hostUrl;
            // A blank host counts as missing. A host of "   " is treated the same as null, so the
            // code can then fall back to the system key.
            if (device == null || (hostUrl = device.host) == null || StringChecks.isBlank(hostUrl)) {
                hostUrl = null;
            }
            // The system key is taken only when it is non-blank. It is used as the display name
            // only if no usable host was found above.
            if (device != null) {
                String systemKey = device.systemKey;
                if (systemKey != null && !StringChecks.isBlank(systemKey)) {
                    displayName = systemKey;
                }
            }
            // With no host and no system key there is nothing to show. The method still has to
            // close its restart group before returning, or Compose's group stack would be left
            // unbalanced.
            if (hostUrl == null) {
                if (displayName == null) {
                    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        // Registers a restarter with the same device and change bits, so a later
                        // device change can recompose this method and show the card.
                        endRestartGroup.updateScope(new SettingsSectionContent(device, $changed, 0));
                    }
                    return;
                }
            } else {
                // The host takes priority over the system key. With host "h" and systemKey "k",
                // the card shows "h".
                displayName = hostUrl;
            }
            // Runs the activation check against the device with the current Android context, which
            // is read from the composition local. Only its working flag is used here. It picks the
            // card colours and which status string is shown.
            boolean workingNow = ActivationCheck.check((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), device).working;
            long background = workingNow ? AppColors.Success : AppColors.Surface;
            long textColor = workingNow ? Colors.White : AppColors.TextPrimary;
            // Modifier order matters: fill the width, clip to a 10dp rounded shape, paint the
            // background inside that clip, then add 12dp padding. Padding placed after the
            // background keeps the coloured area under the text margin.
            Modifier bgModifier = PaddingKt.padding(FoundationModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE,
                    1.0F), RoundedCornerShapes.rounded(10)), background, GraphicsKt.RectangleShape), 12);
            HorizontalArrangement start = Arrangement.INSTANCE.getStart();
            // The three text lines are stacked in a column with 2dp between them and aligned to
            // the start.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2), Alignments.Start, $composer, 6);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, bgModifier);
            Function0 constructor = UiNodeOps.Constructor;
            // Standard node emission: reuse the existing layout node on recomposition, or create
            // one when inserting. The measure policy, composition locals and modifier are then
            // written into it. Every startReusableNode must be matched by the endNode further
            // down.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composables.applyUpdate($composer, UiNodeOps.SetMeasurePolicy, measurePolicy);
            Composables.applyUpdate($composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            // The compound key hash is written into the node only on insertion or when the
            // remembered value differs, which avoids a needless node update on each recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate($composer, UiNodeOps.SetModifier, materialized);
            // The title uses bodySmall, the status line headlineSmall and the host line
            // bodyMedium, all in the colour chosen from the working flag.
            String title = StringResources.stringResource(2131624227, $composer);
            ProvidableCompositionLocal typography = TypographyKt.LocalTypography;
            TextKt.Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(typography)).getBodySmall(),
                    $composer, 0, 0, 65530);
            // The status resource is one of two ids, chosen by workingNow.
            TextKt.Text(StringResources.stringResource(workingNow ? 2131624226 : 2131624225, $composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) $composer.consume(typography)).getHeadlineSmall(), $composer, 0, 0, 65530);
            // The label text and the display name are joined with ": ". With label "L" and
            // displayName "h", the line reads "L: h".
            TextKt.Text(StringResources.stringResource(2131624230, $composer) + ": " + displayName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) $composer.consume(typography)).getBodyMedium(), $composer, 0, 0, 65530);
            $composer.endNode();
        }
        // The normal exit registers a restarter like the early exit does, so both paths leave a
        // recomposition hook for the device argument.
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new SettingsSectionContent(device, $changed, 1));
        }
    }

    /**
     * Draws a two-line cell: the label str in TextLabel colour with bodyMedium, and under it the
     * value str2 in onSurface colour with bodyLarge. Each line is one line long with soft wrap
     * off. Bit 4 of i2 marks the modifier as defaulted, and the restarter receives i and i2 so it
     * reapplies the same defaulting.
     */
    public static final void showDetailRow(String str, String str2, Modifier modifier, Composer composer, int i, int i2) {
        composer.startRestartGroup(1449248473);
        int $dirty;
        // Slot 1 (bits 1–3) records whether str changed. Slot 2 (bits 4–6, 16/32) does the same
        // for str2, and slot 3 (bits 7–9, 128/256) for the modifier.
        if ((i & 6) == 0) {
            $dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= composer.changed(str2) ? 32 : 16;
        }
        // When the caller omitted the modifier (bit 4 of i2), slot 3 is marked static (0x180)
        // without asking the composer. The real default is applied only when the body runs.
        int defaultModifier = i2 & 4;
        Modifier resolvedModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((i & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 0x93 takes the force bit plus the low bit of each of the three slots. The body is
        // skipped only when every slot reads "same" or "static" and no forced recomposition is
        // pending.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted modifier becomes the empty Modifier companion. On a skipped pass
            // resolvedModifier keeps the passed value, and the restarter reapplies the default
            // through i2.
            if (defaultModifier != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.Start, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.applyUpdate(composer, UiNodeOps.SetMeasurePolicy, measurePolicy);
            Composables.applyUpdate(composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate(composer, UiNodeOps.SetModifier, materialized);
            ProvidableCompositionLocal typography = TypographyKt.LocalTypography;
            TextStyle label = ((Typography) composer.consume(typography)).getBodyMedium();
            // The label's text change bits pass straight through (dirty & 0xe). 0x180 marks the
            // colour argument as static, because AppColors.TextLabel is a constant.
            TextKt.Text(str, null, AppColors.TextLabel, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, label, composer,
                    $dirty & 0xe | 0x180, 3120, 55290);
            TextStyle value = ((Typography) composer.consume(typography)).getBodyLarge();
            // Shifting dirty right by 3 moves str2's slot into the first-parameter position that
            // Text expects.
            TextKt.Text(str2, null, ColorSchemeKt.onSurface((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    value, composer, $dirty >> 3 & 0xe, 3120, 55290);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives the resolved modifier along with the original i and i2, so a
            // restart recomputes the defaulting the same way.
            endRestartGroup.updateScope(new DetailRowRestarter(str, str2, resolvedModifier, i, i2, 1));
        }
    }

    /**
     * Draws one label/value row across the full width. The label has a fixed width from
     * UiScale.responsive, so on the non-tv page every row's value starts at the same x position.
     * The value is one line long with soft wrap off.
     */
    public static final void showLabelValue(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-1249043910);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Two parameters, so there are two slots: 2/4 for str and 16/32 for str2. The skip test
        // below, (dirty & 0x13) == 18, needs both to be "same" and the force bit clear.
        int $dirty = (i & 0x30) == 0 ? i2 | (composer.changed(str2) ? 32 : 16) : i2;
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.Top, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.applyUpdate(composer, UiNodeOps.SetMeasurePolicy, rowMeasurePolicy);
            Composables.applyUpdate(composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate(composer, UiNodeOps.SetModifier, materialized);
            ProvidableCompositionLocal typography = TypographyKt.LocalTypography;
            TextStyle label = ((Typography) composer.consume(typography)).getBodyMedium();
            long labelColor = AppColors.TextLabel;
            // The label's width comes from UiScale.responsive(220, 0.24F, 110) for the current UI
            // scale. The label is given no line limit, so a long label wraps inside this width
            // instead of pushing the value.
            TextKt.Text(str, SizeKt.width(companion, UiScaleKt.currentUiScale(composer).responsive(220, 0.24F, 110)), labelColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer, $dirty & 0xe | 0x180, 0, 65528);
            TextStyle value = ((Typography) composer.consume(typography)).getBodyMedium();
            // The value takes the remaining row width in onSurface colour.
            TextKt.Text(str2, null, ColorSchemeKt.onSurface((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    value, composer, $dirty >> 3 & 0xe, 3120, 55290);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelValueRestarter(str, str2, i, 1));
        }
    }

    /**
     * Draws a clickable text button whose 3dp border is white while it has focus and transparent
     * otherwise. The focus flag is remembered per call site and starts as false, so a new button
     * starts with no visible border.
     */
    public static final void showActionButton(String str, Function0 onClick, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-119140423);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The click lambda is compared by instance (changedInstance), not by equals, when
            // filling slot 2.
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focus flag is remembered once, in its own replace group, so it keeps its value
            // across recompositions of this button.
            composer.startReplaceGroup(-655649388);
            Object local$iv = composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            if (local$iv == empty) {
                local$iv = Composables.mutableStateOf(Boolean.FALSE, EmptyComposerKey.StructuralPolicy);
                composer.updateRememberedValue(local$iv);
            }
            MutableState focused$delegate = (MutableState) local$iv;
            composer.endReplaceGroup();
            float radius = 8;
            // The border is always drawn at 3dp. Only its colour changes with focus, so the
            // button's size does not shift when focus moves.
            Modifier modifier$iv = ComposeHelpers.border(FoundationModifiers.background(ClipKt.clip(modifier, RoundedCornerShapes.rounded(radius)), AppColors.Surface, GraphicsKt.RectangleShape), 3,
                    ((Boolean) focused$delegate.getValue()).booleanValue() ? Colors.White : Colors.Transparent, RoundedCornerShapes.rounded(radius));
            composer.startReplaceGroup(-655637620);
            Object local$iv2 = composer.rememberedValue();
            // A StateSetter bound to the focus flag is remembered once as the onFocusChanged
            // callback. Reading the flag above makes this composable recompose when that callback
            // changes the flag's value.
            if (local$iv2 == empty) {
                local$iv2 = new StateSetter(focused$delegate, 19);
                composer.updateRememberedValue(local$iv2);
            }
            Function1 onFocus = (Function1) local$iv2;
            composer.endReplaceGroup();
            // Order: clip and background, border, focus listener, clickable, then 28dp horizontal
            // and 12dp vertical padding. Because the padding comes last, the padded area is inside
            // the click target.
            Modifier modifier$iv2 = PaddingKt.paddingSymmetric(FoundationModifiers.clickable(7,
                    FocusModifiers.onFocusChanged(modifier$iv, onFocus), onClick, null, false), 28, 12);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier$iv2);
            Function0 constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.applyUpdate(composer, UiNodeOps.SetMeasurePolicy, boxMeasurePolicy);
            Composables.applyUpdate(composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate(composer, UiNodeOps.SetModifier, materialized);
            TextStyle label = ((Typography) composer.consume(TypographyKt.LocalTypography)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            // Bits 0x30180 mark the colour and the bold font weight as static arguments to Text,
            // with the label's own change bits passed through.
            TextKt.Text(str, null, AppColors.TextPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer,
                    $dirty & 0xe | 0x30180, 0, 65498);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonRestarter(str, onClick, modifier, i, 4));
        }
    }

    /**
     * Draws a titled card: a bold titleMedium heading, an 8dp gap, then the caller's content
     * lambda, all in one column. The card fills the width but never exceeds LargeWidthDp. It has
     * 12dp rounded corners, the SurfaceColor background and a 1dp Outline border.
     */
    public static final void showSection(String str, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(1593458614);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The content lambda fills slot 2 by instance identity, so a new lambda instance forces
        // the body to run again.
        int $dirty = (i & 0x30) == 0 ? i2 | (composer.changedInstance(content) ? 32 : 16) : i2;
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            // Float.NaN as the minimum leaves widthIn without a lower bound. Only the 640dp
            // maximum applies before fillMaxWidth.
            Modifier modifier$iv = SizeKt.fillMaxWidth(SizeKt.widthIn(companion, Float.NaN,
                    LargeWidthDp), 1.0F);
            float radius = 12;
            Modifier modifier$iv2 = ClipKt.clip(modifier$iv, RoundedCornerShapes.rounded(radius));
            Shape rectangle = GraphicsKt.RectangleShape;
            // Padding of 20dp horizontal and 16dp vertical comes after the border, so the title
            // and content sit inside it.
            Modifier modifier$iv3 = PaddingKt.paddingSymmetric(ComposeHelpers.border(FoundationModifiers.background(modifier$iv2, SurfaceColor, rectangle),
                    1, AppColors.Outline, RoundedCornerShapes.rounded(radius)), 20, 16);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.Start, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier$iv3);
            Function0 constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.applyUpdate(composer, UiNodeOps.SetMeasurePolicy, columnMeasurePolicy);
            Composables.applyUpdate(composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate(composer, UiNodeOps.SetModifier, materialized);
            TextStyle label = ((Typography) composer.consume(TypographyKt.LocalTypography)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text(str, null, AppColors.TextPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer,
                    $dirty & 0xe | 0x30180, 0, 65498);
            LayoutKt.Spacer(composer, SizeKt.height(companion, 8));
            // The content's slot is shifted into first position, so the lambda receives its own
            // change bits.
            content.invoke(composer, $dirty >> 3 & 0xe);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SectionRestarter receives i, the literal 5, str and content. The literal differs
            // from the ones passed to other restarter types here, and is passed through unchanged.
            endRestartGroup.updateScope(new SectionRestarter(i, 5, str, content));
        }
    }

    /**
     * Draws a full-screen content box on the Background colour. The box requests focus once when
     * first composed. Both the system back gesture and the key handler call onClick.
     * PlaylistDetailsContent shows this view while editingHost is true and passes a callback that
     * closes it.
     */
    public static final void showNameField(Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(855981696);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The touch flag from the DeviceProfile local is handed to the box content along with
            // the context and the focus requester.
            boolean isTouchProfile = ((DeviceProfile) $composer.consume(InputDetector.inputLocal)).isTouch();
            $composer.startReplaceGroup(1381119552);
            Object local$iv = $composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            // The focus requester is remembered, so the same instance survives recomposition and
            // the launched effect below focuses the node that it is attached to.
            FocusRequester focusRequester = (FocusRequester) (local$iv == empty ? ComposeSupport.rememberFocusRequester($composer) : local$iv);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1381121040);
            // (dirty & 0xe) == 4 means onClick changed. The back action is then rebuilt so it
            // never calls a stale callback.
            boolean invalid$iv = ($dirty & 0xe) == 4;
            Object local$iv2 = $composer.rememberedValue();
            if (invalid$iv || local$iv2 == empty) {
                local$iv2 = new InvokeAction(onClick, 15);
                $composer.updateRememberedValue(local$iv2);
            }
            Function0 onBack = (Function0) local$iv2;
            $composer.endReplaceGroup();
            // Registers a back handler that is enabled by default and runs the remembered action
            // on each back press.
            PlatformHelpers.BackHandler(false, onBack, $composer, 0, 1);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(1381122478);
            Object local$iv3 = $composer.rememberedValue();
            // The effect is keyed on Unit, so it starts once when this composable enters the
            // composition and is not restarted by recomposition.
            if (local$iv3 == empty) {
                local$iv3 = new RequestFocusEffect(focusRequester, null);
                $composer.updateRememberedValue(local$iv3);
            }
            Function2 effect$iv = (Function2) local$iv3;
            $composer.endReplaceGroup();
            Composables.launchedEffect($composer, effect$iv, unit);
            Modifier outlinedModifier = FoundationModifiers.background(SizeKt.FillWholeMaxSize, AppColors.Background, GraphicsKt.RectangleShape);
            $composer.startReplaceGroup(1381135635);
            boolean invalid$iv2 = ($dirty & 0xe) == 4;
            Object local$iv4 = $composer.rememberedValue();
            if (invalid$iv2 || local$iv4 == empty) {
                // KeyBackHandler wraps the same onClick. It is rebuilt under the same rule as the
                // back action, so both paths call the current callback.
                local$iv4 = new KeyBackHandler(onClick, 6);
                $composer.updateRememberedValue(local$iv4);
            }
            Function1 onKey = (Function1) local$iv4;
            $composer.endReplaceGroup();
            Modifier modifier = KeyInputModifierKt.onKeyEvent(outlinedModifier, onKey);
            // BoxWithConstraints lets the remembered content lambda read the available size. The
            // lambda is keyed by a fixed id and captures the touch flag, context and focus
            // requester.
            LayoutKt.BoxWithConstraints(modifier, null, false,
                    ComposableLambdas.rememberComposableLambda(-1818372138, new SettingsBoxContent(isTouchProfile, context, focusRequester), $composer), $composer, 3072, 6);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NameFieldRestarter(onClick, $changed, 4));
        }
    }

    /**
     * Wraps PlaylistDetailsContent in a full-size box that holds a remembered focus requester. The
     * same requester is passed down, so the content's focus effects can move focus back to this
     * box.
     */
    public static final void showPlaylistCard(SettingsViewModel uiState, boolean isActive, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1355513561);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A defaults group is opened even though no parameter has a default. When the force
            // bit is set and the defaults are still valid, the group is skipped as a unit.
            $composer.startDefaults();
            Object empty = ComposerKeys.Empty;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-673034612);
            Object local$iv = $composer.rememberedValue();
            FocusRequester focusRequester$iv = (FocusRequester) (local$iv == empty ? ComposeSupport.rememberFocusRequester($composer) : local$iv);
            $composer.endReplaceGroup();
            // The box is marked focusable and tied to the remembered requester, so requestFocus on
            // it lands on this container.
            Modifier modifier = FocusableKt.focusable(FocusModifiers.focusRequester(SizeKt.FillWholeMaxSize,
                    focusRequester$iv), false, 3);
            MeasurePolicy passthroughMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
            Function0 constructor = UiNodeOps.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composables.applyUpdate($composer, UiNodeOps.SetMeasurePolicy, passthroughMeasurePolicy);
            Composables.applyUpdate($composer, UiNodeOps.SetCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate($composer, UiNodeOps.SetModifier, materialized);
            // The first three slots pass through unchanged. The focus requester's slot is set to
            // 0xc00, static, because it is remembered here and does not change between
            // recompositions.
            PlaylistDetailsContent(uiState, isActive, onClick, focusRequester$iv, $composer, $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty & 0x380);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps uiState, isActive and onClick. The focus requester is recreated
            // from the remember slot on restart.
            endRestartGroup.updateScope(new MultiTargetContent(uiState, isActive, onClick, $changed, 2));
        }
    }

    /**
     * Draws the details page and owns its edit state. Two remembered booleans choose the view:
     * NameEditor if editingName is true, showNameField if editingHost is true, otherwise the
     * scrolling page. Each editor branch returns early after closing its groups. Two int counters,
     * retryTick and focusHandoff, together with the saveable resolvedFocus value, drive the
     * launched effects that restore focus when the page comes back.
     */
    public static final void PlaylistDetailsContent(SettingsViewModel uiState, boolean isActive, Function0 onClick, FocusRequester focusRequester, Composer $composer, int $changed) {
        $composer.startRestartGroup(1388486350);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(focusRequester) ? 2048 : 1024;
        }
        // There are four slots, so the mask is 0x493: the force bit plus the low bit of each slot.
        // 1170 means all four read "same" or "static" and no force is set.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The screen state and the detected local IP are collected as Compose State, so each
            // new value from the view model triggers recomposition.
            State settings$delegate = Composables.collectAsState(uiState.state, $composer);
            State detectedLocalIp$delegate = Composables.collectAsState(uiState.detectedLocalIp, $composer);
            // The playlist may be null. In that case only the heading is drawn further down, and
            // no rows or panels appear.
            PlaylistEntity p = ((SettingsUiState) settings$delegate.getValue()).playlist;
            NameStore nameStore = AppState.nameStore();
            // The name draft comes from the shared NameStore flow, collected with an initial value
            // of null. The rename hint and the editor's starting text both read it.
            State nameDraft$delegate = Composables.collectFlowAsState(nameStore.name, null, null, $composer, 48, 2);
            $composer.startReplaceGroup(-1961362644);
            Object local$iv = $composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            androidx.compose.runtime.SnapshotMutationPolicy policy = EmptyComposerKey.StructuralPolicy;
            // The editingName flag is remembered with structural equality and starts as false.
            // Setting it to true is enough to replace the whole page with the name editor on the
            // next recomposition.
            if (local$iv == empty) {
                local$iv = Composables.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(local$iv);
            }
            MutableState editingName$delegate = (MutableState) local$iv;
            // Each remembered state sits in its own keyed replace group, so its remember slot
            // stays at a stable position across recompositions.
            Object local$iv2 = EventChecks.endAndRemembered($composer, false, -1961360564);
            if (local$iv2 == empty) {
                local$iv2 = Composables.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(local$iv2);
            }
            // editingHost follows the same pattern. The name check comes first, so if both flags
            // were true the name editor would be the one shown.
            MutableState editingHost$delegate = (MutableState) local$iv2;
            Object local$iv3 = EventChecks.endAndRemembered($composer, false, -1961351576);
            if (local$iv3 == empty) {
                // focusHandoff starts at 0. It is passed to the host editor's close action, and it
                // is one of the two keys of the focus-handoff effect.
                local$iv3 = Composables.mutableStateOf(0, policy);
                $composer.updateRememberedValue(local$iv3);
            }
            MutableState focusHandoff$delegate = (MutableState) local$iv3;
            $composer.endReplaceGroup();
            // tv holds DeviceProfile.isTouch(). When it is true the page uses smaller paddings and
            // two-column detail pairs, and it hides the identifier and QR panel.
            boolean tv = ((DeviceProfile) $composer.consume(InputDetector.inputLocal)).isTouch();
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State deviceInfo$delegate = Composables.collectAsState(AppState.deviceInfo, $composer);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            $composer.startReplaceGroup(-1961329664);
            // The lifecycle effect is rebuilt when the lifecycle owner or the context instance
            // changes. launchedEffect is keyed on the owner, so a new owner restarts the
            // coroutine.
            boolean invalid$iv = $composer.changedInstance(lifecycleOwner) | $composer.changedInstance(context);
            Object local$iv4 = $composer.rememberedValue();
            if (invalid$iv || local$iv4 == empty) {
                local$iv4 = new LifecycleLaunch(lifecycleOwner, context, null);
                $composer.updateRememberedValue(local$iv4);
            }
            Function2 effect$iv = (Function2) local$iv4;
            $composer.endReplaceGroup();
            Composables.launchedEffect($composer, effect$iv, lifecycleOwner);
            Object[] updatedKeys$iv = new Object[0];
            $composer.startReplaceGroup(-1961313601);
            Object local$iv5 = $composer.rememberedValue();
            if (local$iv5 == empty) {
                local$iv5 = new InitialValueFactory(18);
                $composer.updateRememberedValue(local$iv5);
            }
            Function0 compute$iv = (Function0) local$iv5;
            $composer.endReplaceGroup();
            // resolvedFocus is stored through rememberSaveable with no keys, and its initial value
            // comes from InitialValueFactory. Unlike the plain remembered states, it survives
            // saved-state restoration.
            MutableState resolvedFocus$delegate = (MutableState) ComposeHelpers.rememberSaveable(updatedKeys$iv, null, compute$iv, $composer, 3072, 6);
            $composer.startReplaceGroup(-1961283160);
            Object local$iv6 = $composer.rememberedValue();
            if (local$iv6 == empty) {
                // retryTick starts at 0. Both SaveNameAction and the name editor's close action
                // receive it, and it keys the focus-handoff effect.
                local$iv6 = Composables.mutableStateOf(0, policy);
                $composer.updateRememberedValue(local$iv6);
            }
            MutableState retryTick$delegate = (MutableState) local$iv6;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1961280255);
            // In the name editing branch, the editor fully replaces the page.
            if ((Boolean) editingName$delegate.getValue()) {
                Object local$iv7 = $composer.rememberedValue();
                if (local$iv7 == empty) {
                    // A coroutine scope tied to the composition is created once and kept in a
                    // ScopeHolder, so the save action reuses one scope and does not start a new
                    // one on each recomposition.
                    CoroutineScope newScope = Composables.createCompositionScope($composer);
                    ScopeHolder holder = new ScopeHolder(newScope);
                    $composer.updateRememberedValue(holder);
                    local$iv7 = holder;
                }
                CoroutineScope scope = ((ScopeHolder) local$iv7).coroutineScope;
                String name = (String) nameDraft$delegate.getValue();
                $composer.startReplaceGroup(-1961276659);
                boolean invalid$iv2 = $composer.changedInstance(scope) | $composer.changedInstance(nameStore);
                Object local$iv8 = $composer.rememberedValue();
                if (invalid$iv2 || local$iv8 == empty) {
                    // The save action is rebuilt when the scope or the NameStore instance changes.
                    // It also receives editingName and retryTick.
                    local$iv8 = new SaveNameAction(scope, nameStore, editingName$delegate, retryTick$delegate, 2);
                    $composer.updateRememberedValue(local$iv8);
                }
                Function1 onSave = (Function1) local$iv8;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1961229477);
                boolean invalid$iv3 = $composer.changed(resolvedFocus$delegate);
                Object local$iv9 = $composer.rememberedValue();
                if (invalid$iv3 || local$iv9 == empty) {
                    // The dismiss action is rebuilt when the resolvedFocus state object changes.
                    // It holds editingName, resolvedFocus and retryTick.
                    local$iv9 = new CloseEditorAction(editingName$delegate, resolvedFocus$delegate, retryTick$delegate, 4);
                    $composer.updateRememberedValue(local$iv9);
                }
                Function0 onDismiss = (Function0) local$iv9;
                $composer.endReplaceGroup();
                NameEditorKt.NameEditor(name, onSave, onDismiss, $composer, 0);
                // The early exit closes both the open replace group and the restart group. The
                // restarter it registers passes 2 where the normal exit passes 1.
                $composer.endReplaceGroup();
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SettingsItemContent(uiState, isActive, onClick, focusRequester, $changed, 2));
                }
                return;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1961224563);
            // In the host editing branch, showNameField replaces the page. Its callback is a
            // CloseEditorAction over editingHost, resolvedFocus and focusHandoff.
            if ((Boolean) editingHost$delegate.getValue()) {
                $composer.startReplaceGroup(-1961222207);
                boolean invalid$iv3 = $composer.changed(resolvedFocus$delegate);
                Object local$iv9 = $composer.rememberedValue();
                if (invalid$iv3 || local$iv9 == empty) {
                    local$iv9 = new CloseEditorAction(editingHost$delegate, resolvedFocus$delegate, focusHandoff$delegate, 5);
                    $composer.updateRememberedValue(local$iv9);
                }
                Function0 onEditDone$iv = (Function0) local$iv9;
                $composer.endReplaceGroup();
                // Passing 0 as the change bits makes showNameField compare the callback itself.
                showNameField(onEditDone$iv, $composer, 0);
                $composer.endReplaceGroup();
                ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new SettingsItemContent(uiState, isActive, onClick, focusRequester, $changed, 0));
                }
                return;
            }
            Object local$iv10 = EventChecks.endAndRemembered($composer, false, -1961207257);
            // Three focus requesters are remembered in keyed groups: maintainFocus is attached to
            // the rename row, firstNavigable to the host row, and primaryFocus to the
            // settings-intent row.
            FocusRequester maintainFocus = (FocusRequester) (local$iv10 == empty ? ComposeSupport.rememberFocusRequester($composer) : local$iv10);
            Object local$iv11 = EventChecks.startAndRemembered(-1961205561, $composer);
            FocusRequester primaryFocus = (FocusRequester) (local$iv11 == empty ? ComposeSupport.rememberFocusRequester($composer) : local$iv11);
            Object local$iv12 = EventChecks.startAndRemembered(-1961203865, $composer);
            FocusRequester firstNavigable = (FocusRequester) (local$iv12 == empty ? ComposeSupport.rememberFocusRequester($composer) : local$iv12);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1961201734);
            boolean invalid$iv4 = $composer.changed(resolvedFocus$delegate);
            Object local$iv13 = $composer.rememberedValue();
            if (invalid$iv4 || local$iv13 == empty) {
                // The VoiceInputAction built here is the shared action run by both focus effects
                // below. It holds all three row requesters and resolvedFocus, and is rebuilt when
                // the resolvedFocus state object changes.
                local$iv13 = new VoiceInputAction(primaryFocus, firstNavigable, maintainFocus, resolvedFocus$delegate, 5);
                $composer.updateRememberedValue(local$iv13);
            }
            Function0 onNameEditing$iv = (Function0) local$iv13;
            $composer.endReplaceGroup();
            Boolean bool = isActive;
            $composer.startReplaceGroup(-1961188944);
            boolean invalid$iv5 = ($dirty & 0x70) == 32 | $composer.changed(onNameEditing$iv);
            Object local$iv14 = $composer.rememberedValue();
            if (invalid$iv5 || local$iv14 == empty) {
                // This effect is keyed on isActive, so it restarts each time the card becomes
                // active or inactive. It is also rebuilt when isActive's slot reports a change or
                // the focus action changes.
                local$iv14 = new ActiveFocusEffect(isActive, onNameEditing$iv, null);
                $composer.updateRememberedValue(local$iv14);
            }
            Function2 effect$iv2 = (Function2) local$iv14;
            $composer.endReplaceGroup();
            Composables.launchedEffect($composer, effect$iv2, bool);
            Integer int$iv = ((Number) retryTick$delegate.getValue()).intValue();
            Integer int$iv2 = ((Number) focusHandoff$delegate.getValue()).intValue();
            $composer.startReplaceGroup(-1961146138);
            // The handoff effect takes the card's own focus requester and the shared focus action.
            // It is keyed on both counters, so a change in retryTick or focusHandoff restarts it.
            boolean invalid$iv6 = ($dirty & 0x1c00) == 2048 | $composer.changed(onNameEditing$iv);
            Object local$iv15 = $composer.rememberedValue();
            if (invalid$iv6 || local$iv15 == empty) {
                local$iv15 = new FocusHandoffEffect(retryTick$delegate, focusHandoff$delegate, focusRequester, onNameEditing$iv, null);
                $composer.updateRememberedValue(local$iv15);
            }
            Function2 effect$iv3 = (Function2) local$iv15;
            $composer.endReplaceGroup();
            // Both counters are read into locals here, so any change to either one recomposes this
            // function and restarts the effect.
            Composables.launchedEffectTwoKeys(int$iv, int$iv2, effect$iv3, $composer);
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier background$iv = FoundationModifiers.backgroundColor(SizeKt.fillMaxSize(companion), AppColors.Background);
            $composer.startReplaceGroup(-1961112675);
            boolean invalid$iv7 = ($dirty & 0x380) == 256;
            Object local$iv16 = $composer.rememberedValue();
            if (invalid$iv7 || local$iv16 == empty) {
                // KeyBackHandler wraps onClick and handles keys for the whole scrolling page. It
                // is rebuilt when onClick's slot (dirty & 0x380) reports a change.
                local$iv16 = new KeyBackHandler(onClick, 7);
                $composer.updateRememberedValue(local$iv16);
            }
            Function1 alwaysConsumeNav$iv = (Function1) local$iv16;
            $composer.endReplaceGroup();
            // Modifier order: fill the size and paint the background, handle keys, then pad and
            // scroll. Horizontal padding is 18 or 40 and vertical 12 or 24 (tv true or false),
            // both scaled by the UI scale. The scroll state is remembered.
            Modifier scrollModifier$iv = ScrollKt.verticalScroll(PaddingKt.paddingSymmetric(KeyInputModifierKt.onKeyEvent(background$iv, alwaysConsumeNav$iv),
                    UiScaleKt.currentUiScale($composer).scaled(tv ? 18 : 40), UiScaleKt.currentUiScale($composer).scaled(tv ? (float) 12 : 24)), ScrollKt.rememberScrollState($composer));
            VerticalArrangement verticalArrangement$iv = Arrangement.INSTANCE.getTop();
            HorizontalAlignment columnAlignment$iv = Alignments.Start;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, columnAlignment$iv, $composer, 0);
            int compositeKeyHash = Composables.currentCompositeKeyHash($composer);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, scrollModifier$iv);
            Function0 constructor = UiNodeOps.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), columnMeasurePolicy);
            Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap);
            Function2 setCompositeKeyHash = UiNodeOps.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized);
            String title = StringResources.stringResource(2131624260, $composer);
            TextStyle h = ((Typography) $composer.consume(TypographyKt.LocalTypography)).getHeadlineSmall();
            // The page heading uses headlineSmall in the onBackground colour. The heading and the
            // spacer after it are drawn even when no playlist is loaded.
            TextKt.Text(title, null, ColorSchemeKt.onBackground((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    h, $composer, 0, 0, 65530);
            LayoutKt.Spacer($composer, SizeKt.height(companion, tv ? (float) 10 : 20));
            $composer.startReplaceGroup(1617568005);
            // All card content below this point depends on a non-null playlist. It is a row with
            // the settings column on the left and the details panel taking the remaining width.
            if (p != null) {
                Modifier cardModifier$iv = SizeKt.fillMaxWidthDefault(companion);
                // The gap between the settings column and the details panel is 14 when tv is true
                // and 24 otherwise.
                SpacedArrangement cardArrangement$iv = Arrangement.spacedBy(tv ? (float) 14 : 24);
                VerticalAlignment cardCrossAlignment$iv = Alignments.Top;
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(cardArrangement$iv, cardCrossAlignment$iv, $composer, 0);
                int compositeKeyHash2 = Composables.currentCompositeKeyHash($composer);
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize($composer, cardModifier$iv);
                Function0 constructor2 = UiNodeOps.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), rowMeasurePolicy);
                Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap2);
                Function2 setCompositeKeyHash2 = UiNodeOps.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                    ComposeSupport.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash2);
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized2);
                RowScopeInstance row = RowScopeInstance.INSTANCE;
                $composer.startReplaceGroup(919626912);
                // When tv is true, the column width comes from UiScale.responsive(190, 0.32F,
                // 140). Otherwise it is the fixed SmallWidthDp of 260.
                float fieldWidth = tv ? UiScaleKt.currentUiScale($composer).responsive(190, 0.32F, 140) : SmallWidthDp;
                $composer.endReplaceGroup();
                Modifier fieldsModifier$iv = SizeKt.width(companion, fieldWidth);
                ColumnMeasurePolicy fieldsPolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(tv ? (float) 6 : 10), columnAlignment$iv, $composer, 0);
                int compositeKeyHash3 = Composables.currentCompositeKeyHash($composer);
                CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ModifierMaterializer.materialize($composer, fieldsModifier$iv);
                Function0 constructor3 = UiNodeOps.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor3);
                } else {
                    $composer.useNode();
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), fieldsPolicy$iv);
                Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap3);
                Function2 setCompositeKeyHash3 = UiNodeOps.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash3)) {
                    ComposeSupport.updateCompositeKeyHash(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash3);
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized3);
                String renameLabel$iv = StringResources.stringResource(2131624248, $composer);
                String str = (String) nameDraft$delegate.getValue();
                // The rename row's hint resource depends on the draft. A null or empty name
                // selects one string id, and any non-empty name selects the other.
                String renameHint$iv = StringResources.stringResource(str != null && str.length() != 0 ? 2131624249 : 2131624251, $composer);
                $composer.startReplaceGroup(1508161694);
                Object local$iv17 = $composer.rememberedValue();
                if (local$iv17 == empty) {
                    // The open-editor actions are remembered without keys, because they only
                    // capture the stable editing-flag state objects.
                    local$iv17 = new OpenEditorAction(editingName$delegate, 24);
                    $composer.updateRememberedValue(local$iv17);
                }
                Function0 openNameEditor$iv = (Function0) local$iv17;
                $composer.endReplaceGroup();
                Modifier renameFocusRequester$iv = FocusModifiers.focusRequester(companion, maintainFocus);
                $composer.startReplaceGroup(1508166664);
                boolean invalid$iv8 = $composer.changed(resolvedFocus$delegate);
                Object local$iv18 = $composer.rememberedValue();
                if (invalid$iv8 || local$iv18 == empty) {
                    local$iv18 = new StateSetter(resolvedFocus$delegate, 18);
                    $composer.updateRememberedValue(local$iv18);
                }
                Function1 renameOnFocus$iv = (Function1) local$iv18;
                $composer.endReplaceGroup();
                // The rename row is tied to maintainFocus, and its focus changes go to a
                // StateSetter on resolvedFocus with a code specific to this row.
                SettingsRowKt.SettingsRow(renameLabel$iv, renameHint$iv, openNameEditor$iv, FocusModifiers.onFocusChanged(renameFocusRequester$iv, renameOnFocus$iv), $composer, 384);
                String label$iv = StringResources.stringResource(2131624239, $composer);
                $composer.startReplaceGroup(1508184964);
                Object local$iv19 = $composer.rememberedValue();
                if (local$iv19 == empty) {
                    local$iv19 = new OpenEditorAction(editingHost$delegate, 25);
                    $composer.updateRememberedValue(local$iv19);
                }
                Function0 openHostEditor$iv = (Function0) local$iv19;
                $composer.endReplaceGroup();
                Modifier hostFocusRequester$iv = FocusModifiers.focusRequester(companion, firstNavigable);
                $composer.startReplaceGroup(1508190248);
                boolean invalid$iv9 = $composer.changed(resolvedFocus$delegate);
                Object local$iv20 = $composer.rememberedValue();
                if (invalid$iv9 || local$iv20 == empty) {
                    local$iv20 = new StateSetter(resolvedFocus$delegate, 20);
                    $composer.updateRememberedValue(local$iv20);
                }
                Function1 hostOnFocus$iv = (Function1) local$iv20;
                $composer.endReplaceGroup();
                // The host row shows an empty hint. Activating it sets editingHost through
                // OpenEditorAction, and its requester is firstNavigable.
                SettingsRowKt.SettingsRow(label$iv, "", openHostEditor$iv, FocusModifiers.onFocusChanged(hostFocusRequester$iv, hostOnFocus$iv), $composer, 432);
                String label$iv2 = StringResources.stringResource(2131624257, $composer);
                $composer.startReplaceGroup(1508224208);
                boolean invalid$iv10 = $composer.changedInstance(context);
                Object local$iv21 = $composer.rememberedValue();
                if (invalid$iv10 || local$iv21 == empty) {
                    // The intent launcher captures the context and is rebuilt when the context
                    // instance changes.
                    local$iv21 = new SettingsIntentLauncher(context, 4);
                    $composer.updateRememberedValue(local$iv21);
                }
                Function0 onOpen$iv = (Function0) local$iv21;
                $composer.endReplaceGroup();
                Modifier openFocusRequester$iv = FocusModifiers.focusRequester(companion, primaryFocus);
                $composer.startReplaceGroup(1508236808);
                boolean invalid$iv11 = $composer.changed(resolvedFocus$delegate);
                Object local$iv22 = $composer.rememberedValue();
                if (invalid$iv11 || local$iv22 == empty) {
                    local$iv22 = new StateSetter(resolvedFocus$delegate, 21);
                    $composer.updateRememberedValue(local$iv22);
                }
                Function1 openOnFocus$iv = (Function1) local$iv22;
                $composer.endReplaceGroup();
                SettingsRowKt.SettingsRow(label$iv2, "", onOpen$iv, FocusModifiers.onFocusChanged(openFocusRequester$iv, openOnFocus$iv), $composer, 48);
                // The server card goes last in the left column. It draws nothing when the device
                // has no usable host or system key.
                showServerInfo((Device) deviceInfo$delegate.getValue(), $composer, 0);
                // Closes the left settings column. The details panel that follows is still a child
                // of the card row.
                $composer.endNode();
                // The panel takes all leftover row width through weight 1. It is clipped to 12dp
                // corners, filled with Panel colour and padded 14 or 16 depending on tv.
                Modifier stackModifier$iv = PaddingKt.padding(FoundationModifiers.backgroundColor(ClipKt.clip(RowScopeWeight.weight(row,
                        companion, 1.0F), RoundedCornerShapes.rounded(12)), AppColors.Panel), tv ? (float) 14 : 16);
                ColumnMeasurePolicy stackPolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(tv ? 6 : 7), columnAlignment$iv, $composer, 0);
                int compositeKeyHash4 = Composables.currentCompositeKeyHash($composer);
                CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ModifierMaterializer.materialize($composer, stackModifier$iv);
                Function0 constructor4 = UiNodeOps.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor4);
                } else {
                    $composer.useNode();
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), stackPolicy$iv);
                Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap4);
                Function2 setCompositeKeyHash4 = UiNodeOps.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash4)) {
                    ComposeSupport.updateCompositeKeyHash(compositeKeyHash4, $composer, compositeKeyHash4, setCompositeKeyHash4);
                }
                Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized4);
                $composer.startReplaceGroup(1508278925);
                Object local$iv23 = $composer.rememberedValue();
                // The IP lookup runs only when the remember slot is empty, which is the first
                // composition of this group. Later network changes are not shown while the slot is
                // kept.
                if (local$iv23 == empty) {
                    // First non-loopback IPv4 address of the device (null on failure), paired with a second address lookup.
                    Object hostAddress;
                    try {
                        // Every interface's addresses are gathered into one list. Only IPv4
                        // entries are kept, and the first one that is not loopback is used.
                        Iterable interfaces = PlatformHelpers.networkInterfaces();
                        ArrayList addresses = new ArrayList<>();
                        for (NetworkInterface ni : (Iterable<NetworkInterface>) interfaces) {
                            Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                            ArrayList interfaceAddresses = Collections.list(inetAddresses);
                            CollectionUtils.addAll(addresses, interfaceAddresses);
                        }
                        ArrayList ipv4Addresses = new ArrayList<>();
                        for (Object item : addresses) {
                            if (item instanceof Inet4Address) {
                                ipv4Addresses.add(item);
                            }
                        }
                        // The do-while loop moves forward until it finds a non-loopback address or
                        // runs out. If the list holds a loopback address followed by another
                        // address, the second is chosen. If every address is loopback, the
                        // candidate is null.
                        Iterator iterator = ipv4Addresses.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((Inet4Address) candidate).isLoopbackAddress());
                        Inet4Address address = (Inet4Address) candidate;
                        if (address != null) {
                            hostAddress = address.getHostAddress();
                        } else {
                            hostAddress = null;
                        }
                    } catch (Throwable e) {
                        // Any exception during enumeration becomes a failure marker rather than
                        // leaving the composable. The marker is changed to null on the next step.
                        hostAddress = Tuples.createFailure(e);
                    }
                    // The remembered pair is the IPv4 string (or null) with secondaryAddress() as
                    // the second value. Each side is shown later only when non-null.
                    local$iv23 = Tuples.to((String) (hostAddress instanceof Result.Failure ? null : hostAddress),
                            PlatformHelpers.secondaryAddress());
                    $composer.updateRememberedValue(local$iv23);
                }
                Pair ips$iv = (Pair) local$iv23;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(1508289764);
                ListBuilder rows$iv = ListBuilders.createListBuilder();
                $composer.startReplaceGroup(1508299055);
                $composer.endReplaceGroup();
                // Rows are built as (label, value) pairs in a fixed order. The name row and type
                // row always come first.
                rows$iv.add(Tuples.to(StringResources.stringResource(2131624254, $composer), p.getName()));
                String label$iv3 = StringResources.stringResource(2131624259, $composer);
                String kind = p.getKind();
                // The playlist kind is mapped to a display string. "XTREAM" and "STALKER" have
                // their own names, and any other value, null included, shows as "M3U".
                rows$iv.add(Tuples.to(label$iv3,
                        Intrinsics.areEqual(kind, "XTREAM") ? "Xtream Codes" : Intrinsics.areEqual(kind, "STALKER") ? "Stalker/MAC" : "M3U"));
                String macAddress = PlaylistDetailsKt.macAddress(p);
                $composer.startReplaceGroup(1508331135);
                // The MAC, host, both IP entries and the detected local IP are each added only
                // when non-null. The list therefore holds 5 to 10 rows.
                if (macAddress != null) {
                    rows$iv.add(Tuples.to(StringResources.stringResource(2131624238, $composer), macAddress));
                }
                $composer.endReplaceGroup();
                String host = PlaylistDetailsKt.host(p);
                $composer.startReplaceGroup(1508334146);
                if (host != null) {
                    rows$iv.add(Tuples.to(StringResources.stringResource(2131624258, $composer), host));
                }
                $composer.endReplaceGroup();
                String firstAddress = (String) ips$iv.getFirst();
                $composer.startReplaceGroup(1508337221);
                if (firstAddress != null) {
                    rows$iv.add(Tuples.to(StringResources.stringResource(2131624236, $composer), firstAddress));
                }
                $composer.endReplaceGroup();
                String secondAddress = (String) ips$iv.getSecond();
                $composer.startReplaceGroup(1508340422);
                if (secondAddress != null) {
                    rows$iv.add(Tuples.to(StringResources.stringResource(2131624237, $composer), secondAddress));
                }
                $composer.endReplaceGroup();
                String detectedLocalIp = (String) detectedLocalIp$delegate.getValue();
                $composer.startReplaceGroup(1508343655);
                if (detectedLocalIp != null) {
                    rows$iv.add(Tuples.to(StringResources.stringResource(2131624234, $composer), detectedLocalIp));
                }
                $composer.endReplaceGroup();
                // The item count comes from the current screen state and is converted to text with
                // String.valueOf.
                rows$iv.add(Tuples.to(StringResources.stringResource(2131624233, $composer), String.valueOf(((SettingsUiState) settings$delegate.getValue()).itemCount)));
                rows$iv.add(Tuples.to(StringResources.stringResource(2131624261, $composer), PlaylistDetailsKt.lastRefreshLabel(p)));
                // This row's value is a fixed string literal, not computed from any state.
                rows$iv.add(Tuples.to(StringResources.stringResource(2131624267, $composer), "2.999 (791)"));
                // The builder is sealed into a read-only list that both layouts below iterate.
                ListBuilder visibleRows$iv = ListBuilders.build(rows$iv);
                $composer.endReplaceGroup();
                // When tv is false, each pair becomes one full-width label/value row in the panel
                // column.
                if (!tv) {
                    $composer.startReplaceGroup(-484053386);
                    Iterator iterator = visibleRows$iv.iterator();
                    while (true) {
                        ListBuilderIterator it = (ListBuilderIterator) iterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        Pair detailsRow$iv = (Pair) it.next();
                        showLabelValue((String) detailsRow$iv.getFirst(), (String) detailsRow$iv.getSecond(), $composer, 0);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-485434777);
                    // When tv is true, rows are grouped in pairs and each pair shares a row, split
                    // evenly by weight 1. With 7 rows there are 4 pairs, and the last pair holds
                    // one item.
                    for (List rowItems : (ArrayList<List>) Chunking.chunked(visibleRows$iv, 2)) {
                        Modifier rowModifier$iv = SizeKt.fillMaxWidthDefault(companion);
                        RowMeasurePolicy rowPolicy$iv = RowKt.rowMeasurePolicy(Arrangement.spacedBy(14), cardCrossAlignment$iv, $composer, 6);
                        int compositeKeyHash5 = Composables.currentCompositeKeyHash($composer);
                        CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized5 = ModifierMaterializer.materialize($composer, rowModifier$iv);
                        Function0 constructor5 = UiNodeOps.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor5);
                        } else {
                            $composer.useNode();
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), rowPolicy$iv);
                        Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap5);
                        Function2 setCompositeKeyHash5 = UiNodeOps.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash5)) {
                            ComposeSupport.updateCompositeKeyHash(compositeKeyHash5, $composer, compositeKeyHash5, setCompositeKeyHash5);
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized5);
                        $composer.startReplaceGroup(1733421836);
                        for (Pair cell : (List<Pair>) rowItems) {
                            showDetailRow((String) cell.getFirst(), (String) cell.getSecond(), RowScopeWeight.weight(row, companion, 1.0F), $composer, 0, 0);
                        }
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(1733434484);
                        // A lone cell gets a weighted spacer next to it, so it takes half the
                        // width like the cells in the rows above.
                        if (rowItems.size() == 1) {
                            LayoutKt.Spacer($composer, RowScopeWeight.weight(row, companion, 1.0F));
                        }
                        $composer.endReplaceGroup();
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                }
                // The identifier panel needs tv to be false and a non-null days-remaining value
                // for the playlist.
                boolean showSanityPanel$iv = (tv || PlaylistDetailsKt.daysRemaining(p) == null) ? false : true;
                // The QR block needs tv to be false and the screen state's hideQr flag to be off.
                // Either block alone is enough to draw the shared row.
                boolean showQr$iv = !tv && !((SettingsUiState) settings$delegate.getValue()).hideQr;
                $composer.startReplaceGroup(1508444380);
                // The shared row centres its children vertically with 16 between them. The
                // identifier column takes the spare width and the QR column is fixed at 96.
                if (showSanityPanel$iv || showQr$iv) {
                    float gap = 6;
                    LayoutKt.Spacer($composer, SizeKt.height(companion, gap));
                    Modifier row$iv = SizeKt.fillMaxWidthDefault(companion);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    RowMeasurePolicy rowPolicy$iv2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(16), centerVertically, $composer, 54);
                    int compositeKeyHash6 = Composables.currentCompositeKeyHash($composer);
                    CompositionLocalMap localMap6 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ModifierMaterializer.materialize($composer, row$iv);
                    Function0 constructor6 = UiNodeOps.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor6);
                    } else {
                        $composer.useNode();
                    }
                    Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), rowPolicy$iv2);
                    Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap6);
                    Function2 setCompositeKeyHash6 = UiNodeOps.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash6)) {
                        ComposeSupport.updateCompositeKeyHash(compositeKeyHash6, $composer, compositeKeyHash6, setCompositeKeyHash6);
                    }
                    Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized6);
                    $composer.startReplaceGroup(-1566495815);
                    if (showSanityPanel$iv) {
                        Modifier modifier$iv$iv = RowScopeWeight.weight(row, companion, 1.0F);
                        ColumnMeasurePolicy columnPolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), columnAlignment$iv, $composer, 6);
                        int compositeKeyHash7 = Composables.currentCompositeKeyHash($composer);
                        CompositionLocalMap localMap7 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized7 = ModifierMaterializer.materialize($composer, modifier$iv$iv);
                        Function0 constructor7 = UiNodeOps.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor7);
                        } else {
                            $composer.useNode();
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), columnPolicy$iv);
                        Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap7);
                        Function2 setCompositeKeyHash7 = UiNodeOps.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash7)) {
                            ComposeSupport.updateCompositeKeyHash(compositeKeyHash7, $composer, compositeKeyHash7, setCompositeKeyHash7);
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized7);
                        String label$iv4 = StringResources.stringResource(2131624228, $composer);
                        ConcurrentHashMap cache = DeviceInfo.cache;
                        // Two showDetailRow cells show DeviceInfo identifiers for the context.
                        // Their modifiers are defaulted, since bit 4 is set in i2.
                        showDetailRow(label$iv4, DeviceInfo.primaryId(context), null, $composer, 0, 4);
                        showDetailRow(StringResources.stringResource(2131624229, $composer), DeviceInfo.formatId(context, DeviceInfo.secondaryIdSource(context)), null, $composer, 0, 4);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1566469445);
                    if (showQr$iv) {
                        // The QR block is a column centred horizontally: the code in a framed box,
                        // with a caption below it.
                        Modifier modifier$iv$iv2 = SizeKt.width(companion, 96);
                        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                        ColumnMeasurePolicy columnPolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(gap), centerHorizontally, $composer, 54);
                        int compositeKeyHash8 = Composables.currentCompositeKeyHash($composer);
                        CompositionLocalMap localMap8 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized8 = ModifierMaterializer.materialize($composer, modifier$iv$iv2);
                        Function0 constructor8 = UiNodeOps.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor8);
                        } else {
                            $composer.useNode();
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), columnPolicy$iv2);
                        Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap8);
                        Function2 setCompositeKeyHash8 = UiNodeOps.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash8)) {
                            ComposeSupport.updateCompositeKeyHash(compositeKeyHash8, $composer, compositeKeyHash8, setCompositeKeyHash8);
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized8);
                        float borderWidth = 2;
                        // The frame is a 2dp Border-coloured outline with 8dp corners, padded by
                        // 2. The inner area is clipped to 6dp corners, filled white and padded by
                        // 5, which leaves a white margin around the code.
                        Modifier box$iv = ClipKt.clip(PaddingKt.padding(ComposeHelpers.border(companion, borderWidth, AppColors.getBorder(),
                                RoundedCornerShapes.rounded(8)), borderWidth), RoundedCornerShapes.rounded(gap));
                        int blendMode = Colors.DefaultBlendMode;
                        Modifier box$iv2 = PaddingKt.padding(FoundationModifiers.backgroundColor(box$iv,
                                GraphicsKt.getWhite()), 5);
                        MeasurePolicy boxPolicy$iv = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
                        int compositeKeyHash9 = Composables.currentCompositeKeyHash($composer);
                        CompositionLocalMap localMap9 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized9 = ModifierMaterializer.materialize($composer, box$iv2);
                        Function0 constructor9 = UiNodeOps.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor9);
                        } else {
                            $composer.useNode();
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetMeasurePolicy(), boxPolicy$iv);
                        Composables.applyUpdate($composer, UiNodeOps.getSetCompositionLocalMap(), localMap9);
                        Function2 setCompositeKeyHash9 = UiNodeOps.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash9)) {
                            ComposeSupport.updateCompositeKeyHash(compositeKeyHash9, $composer, compositeKeyHash9, setCompositeKeyHash9);
                        }
                        Composables.applyUpdate($composer, UiNodeOps.getSetModifier(), materialized9);
                        $composer.startReplaceGroup(1807037173);
                        // The QR payload is recomputed only when the context changes, so it is not
                        // rebuilt on every recomposition.
                        boolean invalid$iv12 = $composer.changed(context);
                        Object local$iv24 = $composer.rememberedValue();
                        if (invalid$iv12 || local$iv24 == empty) {
                            ConcurrentHashMap cache = DeviceInfo.cache;
                            local$iv24 = DeviceInfo.qrPayload(context);
                            $composer.updateRememberedValue(local$iv24);
                        }
                        String qrPayload$iv = (String) local$iv24;
                        $composer.endReplaceGroup();
                        // The QR code's size is 64 multiplied by the current UI scale factor.
                        QrCodeKt.QrCode(qrPayload$iv, 64 * UiScaleKt.currentUiScale($composer).factor, null, $composer, 0);
                        $composer.endNode();
                        // The caption uses muted bodySmall text.
                        String label$iv6 = StringResources.stringResource(2131624256, $composer);
                        TextStyle small = ((Typography) $composer.consume(TypographyKt.LocalTypography)).getBodySmall();
                        TextKt.Text(label$iv6, null, AppColors.getTextMuted(), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                                null, small, $composer, 384, 0, 65018);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                // A muted bodySmall footer ends the panel, 6 below the content above it. It is
                // drawn whether or not the identifier/QR row appeared.
                LayoutKt.Spacer($composer, SizeKt.height(companion, 6));
                String label$iv7 = StringResources.stringResource(2131624235, $composer);
                TextStyle ht = ((Typography) $composer.consume(TypographyKt.LocalTypography)).getBodySmall();
                TextKt.Text(label$iv7, null, AppColors.getTextMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ht, $composer,
                        384, 0, 65530);
                // The first endNode closes the details panel column and the second closes the card
                // row opened for the non-null playlist.
                $composer.endNode();
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            // Closes the scrolling page column. This is the only node still open, both when a
            // playlist exists and when it is null.
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup3 = $composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            // The normal exit registers the restarter with 1. The two editor branches return early
            // with 2 and 0.
            endRestartGroup3.updateScope(new SettingsItemContent(uiState, isActive, onClick, focusRequester, $changed, 1));
        }
    }
}
