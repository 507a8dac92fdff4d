/*
 * Row item body that shows a language icon and a label giving the audio and subtitle track counts,
 * and calls the selection callback through a remembered action. It receives the row scope, an
 * active flag, the composer and change flags. The active flag decides whether the item can be
 * skipped, and it is passed to PlayerComposables.LabeledIcon along with the icon, label, highlight
 * state, action and a focus requester modifier.
 */
package app.playback2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import app.flag.KeyPadAction;
import app.ui.compose.ComposeHelpersKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LanguageMenu implements Function4 {
    public final PlayerTracks $options;
    public final OverlayMode $mode;
    public final SubMenu $selected;
    public final FocusRequester $focusRequester;
    public final Function1 $onSelect;

    public LanguageMenu(PlayerTracks playerTracks, OverlayMode overlayMode, SubMenu subMenu, FocusRequester focusRequester, Function1 function1) {
        this.$options = playerTracks;
        this.$mode = overlayMode;
        this.$selected = subMenu;
        this.$focusRequester = focusRequester;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        boolean active = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        jvm.Intrinsics.checkNotNull("<this>", scope);
        // When the caller left the 48 bits clear, the composer is asked whether active changed.
        // The flags then gain 32 if it did, or 16 if it did not.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(active) ? 32 : 16;
        }
        // The body is skipped only when the flags mark active as unchanged and the composer allows
        // skipping. A changed active value, 32 without 16, fails this test and the item is drawn
        // again.
        if ((intValue & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The language icon is built once and then cached
            androidx.compose.ui.graphics.vector.ImageVector icon = android.support.v4.media.session.b_2.a_3;
            // On the first call the static field is null, so a 24 by 24 vector with one black
            // filled path is assembled and stored back. Later calls use the stored icon directly.
            if (icon == null) {
                vector.VectorIconBuilder iconBuilder = new vector.VectorIconBuilder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = vector.VectorDefaults.fillType;
                graphics.SolidBrush fill = new graphics.SolidBrush(graphics.Colors.black);
                // Each run from moveTo to close adds one closed subpath to the same builder. All
                // subpaths become a single path filled with the brush above.
                PathBuilder builder = new PathBuilder();
                builder.moveTo(11.99f, 2.0f);
                builder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                builder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                builder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                builder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                builder.close();
                builder.moveTo(18.92f, 8.0f);
                builder.horizontalLineToRelative(-2.95f);
                builder.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                builder.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                builder.close();
                builder.moveTo(12.0f, 4.04f);
                builder.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                builder.horizontalLineToRelative(-3.82f);
                builder.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                builder.close();
                builder.moveTo(4.26f, 14.0f);
                builder.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                builder.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
                builder.horizontalLineToRelative(3.38f);
                builder.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                builder.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
                builder.lineTo(4.26f, 14.0f);
                builder.close();
                builder.moveTo(5.08f, 16.0f);
                builder.horizontalLineToRelative(2.95f);
                builder.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                builder.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                builder.close();
                builder.moveTo(8.03f, 8.0f);
                builder.lineTo(5.08f, 8.0f);
                builder.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                builder.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                builder.close();
                builder.moveTo(12.0f, 19.96f);
                builder.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                builder.horizontalLineToRelative(3.82f);
                builder.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                builder.close();
                builder.moveTo(14.34f, 14.0f);
                builder.lineTo(9.66f, 14.0f);
                builder.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                builder.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
                builder.horizontalLineToRelative(4.68f);
                builder.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                builder.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
                builder.close();
                builder.moveTo(14.59f, 19.56f);
                builder.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                builder.horizontalLineToRelative(2.95f);
                builder.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                builder.close();
                builder.moveTo(16.36f, 14.0f);
                builder.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                builder.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
                builder.horizontalLineToRelative(3.38f);
                builder.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                builder.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
                builder.horizontalLineToRelative(-3.38f);
                builder.close();
                // The path is added before build so the built icon contains it. Only then is the
                // result written to the static field.
                vector.VectorIconBuilder.addPath(iconBuilder, builder.getNodes(), fill);
                icon = iconBuilder.build();
                android.support.v4.media.session.b_2.a_3 = icon;
            }
            // The formatted label gets two arguments in order: the audio track count, then the
            // subtitle count. With 2 audio and 3 subtitle tracks it receives 2 and 3.
            String stringResFormatted = ComposeHelpersKt.getStringResFormatted(2131623967, new Object[]{Integer.valueOf(this.$options.audio.size()), Integer.valueOf(this.$options.subtitles.size())}, composer);
            // The item is highlighted only in OPTIONS mode while no submenu is selected. Opening
            // any submenu removes the highlight.
            boolean highlighted = this.$mode == OverlayMode.OPTIONS && this.$selected == null;
            // Attaching the requester lets whoever holds it move focus onto this item.
            Modifier focusRequester = androidx.compose.ui.focus.a_2.b(ui.Modifiers.empty, this.$focusRequester);
            composer.startReplaceGroup(-1165393019);
            // The action is rebuilt only when onSelect changes or the slot is empty. Otherwise
            // LabeledIcon receives the same Function0 across recompositions.
            boolean fChanged = composer.changed(this.$onSelect);
            Object remembered = composer.rememberedValue();
            if (fChanged || remembered == runtime.ComposerKeys.empty) {
                Function1 function1 = this.$onSelect;
                // The new action is stored in the slot before it is used, so the next composition
                // finds it there.
                remembered = new KeyPadAction(7, function1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // Shifting by 12 and masking with 458752 moves the change bits of active (16, 32, 64)
            // to the position of LabeledIcon's sixth argument. For example, a changed flag of 32
            // becomes 131072.
            PlayerComposables.LabeledIcon(icon, stringResFormatted, highlighted, function0, focusRequester, active, composer, (intValue << 12) & 458752);
        }
        return base.Unit.INSTANCE;
    }
}
