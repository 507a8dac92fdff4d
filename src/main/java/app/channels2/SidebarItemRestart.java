/*
 * Keeps all arguments of one sidebarItem call: the section, the selected and expanded states, the
 * vertical padding and icon size in dp, the preview, select and repeat callbacks, and the
 * modifier. It also keeps the call's changed flags, and replays everything with each composer
 * handed to invoke.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recomposes SettingsComponentsKt.sidebarItem with the arguments it was first called with. */
public final class SidebarItemRestart implements kotlin.jvm.functions.Function2 {
    public final InsertVodBatch type;
    public final boolean selected;
    public final boolean expanded;
    public final float verticalPadding;
    public final float iconSize;
    public final Function0 onPreview;
    public final Function0 onSelect;
    public final Function1 onRepeat;
    public final Modifier modifier;
    public final int changed;

    public SidebarItemRestart(InsertVodBatch type, boolean selected, boolean expanded, float verticalPadding, float iconSize,
                              Function0 onPreview, Function0 onSelect, Function1 onRepeat, Modifier modifier, int changed) {
        this.type = type;
        this.selected = selected;
        this.expanded = expanded;
        this.verticalPadding = verticalPadding;
        this.iconSize = iconSize;
        this.onPreview = onPreview;
        this.onSelect = onSelect;
        this.onRepeat = onRepeat;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The order matches sidebarItem's parameters, with the composer second to last. changedArg
        // is ignored, and the stored flags get their lowest bit set through K.d_2.c0. onRepeat
        // takes one argument, while onPreview and onSelect take none.
        SettingsComponentsKt.sidebarItem(this.type, this.selected, this.expanded, this.verticalPadding, this.iconSize, this.onPreview,
                this.onSelect, this.onRepeat, this.modifier, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
