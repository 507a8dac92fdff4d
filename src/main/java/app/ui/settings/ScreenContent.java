/*
 * Adapts a composable call to a two-argument function. Each constructor fixes mode, and g forwards
 * the captured fields plus the Composer to PinScreenKt.Keypad for mode 0 or to
 * PinScreenKt.PinDialog for mode 1. The two modes share fields that hold different types in each,
 * so the casts in g only succeed for the constructor that set that mode.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import L3.z_2;

public final class ScreenContent implements Y3.e_2 {
    public final Object label;
    public final Function first;
    public final Function0 second;
    public final Object dropdown;
    public final Function focusOrder;
    public final boolean enabled;
    public final Object focusRequester;
    public final int flags;
    public final int flags2;
    public final int mode;

    public ScreenContent(FocusRequester modifier, Function1 icon, Function0 title, boolean titleRes, Function1 title2, FocusRequester description, FocusRequester dropdown, int flags, int flags2) {
        this.mode = 0;
        this.label = modifier;
        this.first = icon;
        this.second = title;
        this.enabled = titleRes;
        this.focusOrder = title2;
        this.dropdown = description;
        this.focusRequester = dropdown;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Field meanings shift in this constructor: label takes the title, dropdown the message,
     * second the dropdown items, focusRequester the confirm callback, first the dismiss callback
     * and focusOrder the composable lambda.
     */
    public ScreenContent(String title, String message, boolean title2, Function0 dropdownItems, Function0 confirmText, Function0 dismissText, androidx.compose.runtime.internal.ComposableLambda dialogDefaults, int flags, int flags2) {
        this.mode = 1;
        this.label = title;
        this.dropdown = message;
        this.enabled = title2;
        this.second = dropdownItems;
        this.focusRequester = confirmText;
        this.first = dismissText;
        this.focusOrder = dialogDefaults;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object g(Object value, Object flags) {
        Unit unit = z_2.a;
        int mode = this.mode;
        Object label = this.label;
        int flagBits = this.flags;
        switch (mode) {
            case 0:
                ((Integer) flags).getClass();
                // The update bits passed on are the stored flags with bit 0 forced on, run through
                // K.d_2.c0, while flags2 is passed unchanged.
                PinScreenKt.Keypad((FocusRequester) label, (Function1) this.first, this.second, this.enabled, (Function1) this.focusOrder, (FocusRequester) this.dropdown, (FocusRequester) this.focusRequester, (Composer) value, K.d_2.c0(flagBits | 1), this.flags2);
                return unit;
            default:
                ((Integer) flags).getClass();
                int updateBits = K.d_2.c0(flagBits | 1);
                int defaultBits = this.flags2;
                PinScreenKt.PinDialog((String) label, (String) this.dropdown, this.enabled, this.second, (Function0) this.focusRequester, (Function0) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.focusOrder, (Composer) value, updateBits, defaultBits);
                return unit;
        }
    }
}
