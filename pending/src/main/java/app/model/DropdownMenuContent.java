/*
 * Renders the body of a dropdown menu. When the composer cannot skip, it builds or reuses a click
 * action for the current channel group and hands it to H.e_2.b as the single menu entry. The
 * action is kept in the composition and rebuilt only when the group changes.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.channels2.MiscActionTask;

public final class DropdownMenuContent implements Y3.f_2 {
    public final ChannelGroupState content;
    public final MutableState state;

    public DropdownMenuContent(ChannelGroupState group, MutableState state) {
        this.content = group;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        t.x_2 scope = (t.x_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Z3.k_2.e("$this$DropdownMenu", scope);
        // When the masked change bits equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing below runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            S.b_2 itemLabel = MenuLambdas.itemLabel;
            composer.startReplaceGroup(-593176973);
            ChannelGroupState group = this.content;
            boolean groupChanged = composer.f(group);
            Object remembered = composer.rememberedValue();
            // The task is rebuilt when composer.f reports the group changed or nothing is stored
            // yet. The state is not checked, so a new state with the same group keeps the old
            // task.
            if (groupChanged || remembered == K.l_2.a) {
                MiscActionTask miscActionTask = new MiscActionTask(group, 3, this.state);
                composer.updateRememberedValue(miscActionTask);
                remembered = miscActionTask;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            H.e_2.b(onClick, null, null, null, false, null, null, null, composer, 6);
        }
        return L3.z_2.a;
    }
}
