/*
 * Builds the focus links for one keypad edge key. When applied to a FocusProperties receiver, it
 * sets a side link from first and a down link that falls back to a requester from
 * PinScreenKt.keyAt when second is null.
 */
package app.ui.settings;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import L3.z_2;

import java.util.List;

public final class ChainedFocusProperties implements Y3.c_2 {
    public final FocusRequester first;
    public final FocusRequester second;
    public final FocusRequester third;
    public final List list;
    public final int mode;

    public ChainedFocusProperties(FocusRequester first, FocusRequester second, FocusRequester third, List list, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        FocusProperties focusProperties = (FocusProperties) value;
        // Mode 0 links to the left and passes 1 as keyAt's second argument. Any other mode links
        // to the right and passes 2, so with second null, mode 0 ends up calling keyAt(0, 1,
        // third, list).
        switch (mode) {
            case 0:
                Z3.k_2.e("$this$focusProperties", focusProperties);
                focusProperties.setLeft(first);
                focusProperties.setDown(second == null ? PinScreenKt.keyAt(0, 1, third, list) : second);
                return z_2.a;
            default:
                Z3.k_2.e("$this$focusProperties", focusProperties);
                focusProperties.setRight(first);
                focusProperties.setDown(second == null ? PinScreenKt.keyAt(0, 2, third, list) : second);
                return z_2.a;
        }
    }
}
