/*
 * Replays ValueUtils.OptionSelector with the values captured at construction. Every mode value
 * leads to the same call with the same arguments; only the local copies taken before the call
 * differ between branches.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import app.components.ValueUtils;

public final class SwitchableContent implements Y3.e_2 {
    /**
     * Selects a branch, but every branch passes the same arguments in the same order, so changing
     * the mode does not change the output.
     */
    public final int mode;

    public final String label;
    public final Function1 content;
    public final String tag;
    public final int count;
    public final boolean enabled;
    public final F2.PlaylistField style;
    public final F2.EditorState slot;
    public final Modifier modifier;

    /**
     * ORed with 1 and passed through K.d_2.c0 before each call, while changed is passed unchanged
     * as the last argument.
     */
    public final int flags;
    public final int changed;
    public SwitchableContent(String label, Function1 content, String tag, int count, boolean enabled, F2.PlaylistField style, F2.EditorState slot, Modifier modifier, int flags, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.content = content;
        this.tag = tag;
        this.count = count;
        this.enabled = enabled;
        this.style = style;
        this.slot = slot;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = K.d_2.c0(this.flags | 1);
                F2.PlaylistField style = this.style;
                F2.EditorState slot = this.slot;
                Modifier modifier = this.modifier;
                int changed = this.changed;
                ValueUtils.OptionSelector(this.label, this.content, this.tag, this.count, this.enabled, style, slot, modifier, composer, updatedFlags, changed);
                return L3.z_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = K.d_2.c0(this.flags | 1);
                Modifier modifier2 = this.modifier;
                int changed2 = this.changed;
                ValueUtils.OptionSelector(this.label, this.content, this.tag, this.count, this.enabled, this.style, this.slot, modifier2, composer2, updatedFlags2, changed2);
                return L3.z_2.a;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = K.d_2.c0(this.flags | 1);
                Modifier modifier3 = this.modifier;
                int changed3 = this.changed;
                ValueUtils.OptionSelector(this.label, this.content, this.tag, this.count, this.enabled, this.style, this.slot, modifier3, composer3, updatedFlags3, changed3);
                return L3.z_2.a;
            }
        }
    }
}
