package app.ui.settings;

import L3.z_2;

/**
 * first and second are always applied. When enabled is false, both the g link and the c link
 * receive b0.p_2.c in place of the right requester.
 */
public final class ConditionalFocusProperties implements Y3.c_2 {
    public final b0.p_2 first;
    public final b0.p_2 second;
    public final boolean enabled;
    public final b0.p_2 third;

    public ConditionalFocusProperties(b0.p_2 up, b0.p_2 leftRequester, boolean enabled, b0.p_2 rightRequester) {
        this.first = up;
        this.second = leftRequester;
        this.enabled = enabled;
        this.third = rightRequester;
    }

    @Override
    public final Object invoke(Object value) {
        b0.k_2 focusProperties = (b0.k_2) value;
        Z3.k_2.e("$this$focusProperties", focusProperties);
        focusProperties.a(first);
        focusProperties.h(second);
        boolean enabled = this.enabled;
        b0.p_2 rightRequester = this.third;
        if (!enabled) {
            rightRequester = b0.p_2.c;
        }
        focusProperties.g(rightRequester);
        if (!enabled) {
            focusProperties.c(b0.p_2.c);
        }
        return z_2.a;
    }
}
