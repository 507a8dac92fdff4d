/*
 * Holds every argument of one language call, together with its changed flags: the flag image
 * resource, whether it is selected, its width and height in dp, the modifier, whether it is first
 * or last, the action's focus target and onClick. Each invoke replays them with the composer it is
 * given.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/** Recomposes SettingsComponentsKt.language with the arguments it was first called with. */
public final class LanguageItemRestart implements kotlin.jvm.functions.Function2 {
    public final int flagRes;
    public final boolean selected;
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final boolean isFirst;
    public final boolean isLast;
    public final FocusRequester actionNode;
    public final Function0 onClick;
    public final int changed;

    public LanguageItemRestart(int flagRes, boolean selected, float width, float height, Modifier modifier, boolean isFirst, boolean isLast,
                               FocusRequester actionNode, Function0 onClick, int changed) {
        this.flagRes = flagRes;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.actionNode = actionNode;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Arguments keep language's parameter order, with the composer second to last. The flags
        // get their lowest bit set through K.d_2.c0, and changedArg is not used.
        SettingsComponentsKt.language(this.flagRes, this.selected, this.width, this.height, this.modifier, this.isFirst, this.isLast,
                this.actionNode, this.onClick, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
