package app.model;

import K.d0_2;
import app.channels2.MiscActionTask;

/**
 * Menu body with one item whose click action is a MiscActionTask built from group, 3 and state.
 */
public final class DropdownMenuContent implements Y3.f_2 {
    public final ChannelGroupState content;
    public final d0_2 state;

    public DropdownMenuContent(ChannelGroupState group, d0_2 state) {
        this.content = group;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        t.x_2 scope = (t.x_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Z3.k_2.e("$this$DropdownMenu", scope);
        if ((changed & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            S.b_2 itemLabel = MenuLambdas.itemLabel;
            composer.X(-593176973);
            ChannelGroupState group = this.content;
            // Only group is checked. A new state with the same group keeps the action that was
            // built with the earlier state.
            boolean groupChanged = composer.f(group);
            Object remembered = composer.M();
            if (groupChanged || remembered == K.l_2.a) {
                MiscActionTask miscActionTask = new MiscActionTask(group, 3, this.state);
                composer.h0(miscActionTask);
                remembered = miscActionTask;
            }
            Y3.a_2 onClick = (Y3.a_2) remembered;
            composer.p(false);
            H.e_2.b(onClick, null, null, null, false, null, null, null, composer, 6);
        }
        return L3.z_2.a;
    }
}
