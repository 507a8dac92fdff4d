package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {}

    public static Modifier a(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /** focusable with the defaults mask: bit 0 enabled, bit 1 interactionSource. */
    public static Modifier c(Modifier modifier, boolean enabled, int defaults) {
        return FocusableKt.focusable(modifier, (defaults & 1) != 0 || enabled, null);
    }
}
