/*
 * Sets horizontal and vertical focus links on a FocusProperties receiver from captured requesters,
 * and cancels vertical movement when the flag is off.
 */
package app.ui.settings;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import L3.z_2;

/**
 * first and second are always applied. When enabled is false, both the up link and the down link
 * receive FocusRequester.Companion.getCancel() in place of the right requester.
 */
public final class ConditionalFocusProperties implements Y3.c_2 {
    public final FocusRequester first;
    public final FocusRequester second;
    public final boolean enabled;
    public final FocusRequester third;

    /**
     * The parameter names do not match how the values are used: the one called up becomes the left
     * link, leftRequester becomes the right link, and rightRequester feeds the up link.
     */
    public ConditionalFocusProperties(FocusRequester up, FocusRequester leftRequester, boolean enabled, FocusRequester rightRequester) {
        this.first = up;
        this.second = leftRequester;
        this.enabled = enabled;
        this.third = rightRequester;
    }

    @Override
    public final Object invoke(Object value) {
        FocusProperties focusProperties = (FocusProperties) value;
        Z3.k_2.e("$this$focusProperties", focusProperties);
        focusProperties.setLeft(first);
        focusProperties.setRight(second);
        boolean enabled = this.enabled;
        FocusRequester rightRequester = this.third;
        if (!enabled) {
            rightRequester = FocusRequester.Companion.getCancel();
        }
        focusProperties.setUp(rightRequester);
        // When enabled is true the down link is not touched, so whatever the receiver already
        // holds stays in effect.
        if (!enabled) {
            focusProperties.setDown(FocusRequester.Companion.getCancel());
        }
        return z_2.a;
    }
}
