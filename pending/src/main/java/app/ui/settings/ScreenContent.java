package app.ui.settings;

import L3.z_2;

/**
 * Holds the arguments of one Keypad call (mode 0, first constructor) or one PinDialog call (mode
 * 1, second constructor) so g can replay it. The fields are shared, so each name fits only one
 * mode. The casts in g depend on the mode matching the constructor used.
 */
public final class ScreenContent implements Y3.e_2 {
    public final Object label;
    public final L3.e_2 first;
    public final Y3.a_2 second;
    public final Object dropdown;
    public final L3.e_2 focusOrder;
    public final boolean enabled;
    public final Object focusRequester;
    public final int flags;
    public final int flags2;
    public final int mode;

    public ScreenContent(b0.p_2 modifier, Y3.c_2 icon, Y3.a_2 title, boolean titleRes, Y3.c_2 title2, b0.p_2 description, b0.p_2 dropdown, int flags, int flags2) {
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

    public ScreenContent(String title, String message, boolean title2, Y3.a_2 dropdownItems, Y3.a_2 confirmText, Y3.a_2 dismissText, S.b_2 dialogDefaults, int flags, int flags2) {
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
        z_2 unit = z_2.a;
        int mode = this.mode;
        Object label = this.label;
        int flagBits = this.flags;
        switch (mode) {
            case 0:
                ((Integer) flags).getClass();
                // The low bit is forced on before K.d_2.c0 is applied. For example, flags 4
                // becomes 5, and flags 5 stays 5.
                PinScreenKt.Keypad((b0.p_2) label, (Y3.c_2) this.first, this.second, this.enabled, (Y3.c_2) this.focusOrder, (b0.p_2) this.dropdown, (b0.p_2) this.focusRequester, (K.p_2) value, K.d_2.c0(flagBits | 1), this.flags2);
                return unit;
            default:
                ((Integer) flags).getClass();
                int updateBits = K.d_2.c0(flagBits | 1);
                int defaultBits = this.flags2;
                PinScreenKt.PinDialog((String) label, (String) this.dropdown, this.enabled, this.second, (Y3.a_2) this.focusRequester, (Y3.a_2) this.first, (S.b_2) this.focusOrder, (K.p_2) value, updateBits, defaultBits);
                return unit;
        }
    }
}
