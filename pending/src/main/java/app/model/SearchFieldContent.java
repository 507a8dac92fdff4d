package app.model;

import K.d0_2;
import app.channels3.ChannelFormAction;
import app.components.ValueUtils;

public final class SearchFieldContent implements Y3.e_2 {
    public final boolean enabled;
    public final Y3.c_2 onClick;
    public final d0_2 shape;
    public final d0_2 colors;
    public final d0_2 typography;
    public final d0_2 textStyle;
    public final d0_2 iconState;
    public final d0_2 focusState;
    public final d0_2 borderState;
    public final d0_2 backgroundState;

    public SearchFieldContent(boolean enabled, Y3.c_2 onClick, d0_2 shape, d0_2 colors, d0_2 typography, d0_2 textStyle, d0_2 iconState, d0_2 focusState, d0_2 borderState, d0_2 backgroundState) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.textStyle = textStyle;
        this.iconState = iconState;
        this.focusState = focusState;
        this.borderState = borderState;
        this.backgroundState = backgroundState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // This skip test uses bits 1 and 2. A value of 2 or 6 can skip when composer.D() is true,
        // while 0 or 3 never does.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            String label = P1.v_2.H(2131623945, composer);
            composer.X(1901848045);
            // Uses | rather than || so every composer.f call runs on each pass, even after one
            // returns true. enabled is not among them, so the stored action never depends on it.
            boolean changed = composer.f(this.onClick) | composer.f(this.shape) | composer.f(this.colors) | composer.f(this.typography) | composer.f(this.textStyle) | composer.f(this.iconState) | composer.f(this.focusState) | composer.f(this.borderState) | composer.f(this.backgroundState);
            Object remembered = composer.M();
            // The action is rebuilt when any check fires or when nothing is stored yet (K.l_2.a).
            // It is then stored through composer.h0 for later passes.
            if (changed || remembered == K.l_2.a) {
                ChannelFormAction channelFormAction = new ChannelFormAction(this.onClick, this.shape, this.colors, this.typography, this.textStyle, this.iconState, this.focusState, this.borderState, this.backgroundState);
                composer.h0(channelFormAction);
                remembered = channelFormAction;
            }
            Y3.a_2 action = (Y3.a_2) remembered;
            composer.p(false);
            ValueUtils.LabeledButton(label, this.enabled, action, composer, 0);
        }
        return L3.z_2.a;
    }
}
