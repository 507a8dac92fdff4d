/*
 * Saves the label, the selection, onClick, the modifier, and the changed and default flags of one
 * PlayerScreen.SettingsRow call. Each invoke replays them with the composer passed in. kind is not
 * read.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import app.playback2.PlayerScreen;

/** Recomposes PlayerScreen.SettingsRow with the arguments it was first called with. */
public final class SettingsRowRestart implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SettingsRowRestart(String label, boolean selected, Function0 onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // SettingsRow takes the flags, the defaults and the composer first, then modifier,
        // onClick, label and selected, which is not the field order. defaults goes through
        // unchanged, while changed gets its lowest bit set through K.d_2.c0.
        PlayerScreen.SettingsRow(K.d_2.c0(this.changed | 1), this.defaults, (Composer) composer, this.modifier, this.onClick, this.label, this.selected);
        return L3.z_2.a;
    }
}
