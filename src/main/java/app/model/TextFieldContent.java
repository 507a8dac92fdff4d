/*
 * Replays ValueUtils.SourceTextField with the modifier, playlist, label, callbacks and three
 * booleans captured at construction. On each call the stored flags are ORed with 1 and passed
 * through K.d_2.c0, while changed is forwarded as it is.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import app.components.ValueUtils;

public final class TextFieldContent implements Y3.e_2 {

    public final Modifier modifier;
    public final Playlist state;
    public final String label;
    public final Function0 colors;
    public final Function1 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Function1 trailing;
    public final int flags;
    public final int changed;

    public TextFieldContent(Modifier modifier, Playlist state, String label, Function0 colors, Function1 onClick, boolean enabled, boolean selected, boolean checked, Function1 trailing, int flags, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.label = label;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.trailing = trailing;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = K.d_2.c0(this.flags | 1);
        Function1 trailing = this.trailing;
        int changed = this.changed;
        ValueUtils.SourceTextField(this.modifier, this.state, this.label, this.colors, this.onClick, this.enabled, this.selected, this.checked, trailing, composer, updatedFlags, changed);
        return L3.z_2.a;
    }
}
