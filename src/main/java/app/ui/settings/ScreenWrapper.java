/*
 * Calls PinScreenKt.PinDots with the stored index and the given Composer, passing the stored flags
 * with bit 0 set through K.d_2.c0. The second argument is unboxed and discarded.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import L3.z_2;

public final class ScreenWrapper implements Y3.e_2 {
    public final int index;
    public final int flags;

    public ScreenWrapper(int index, int flags) {
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object g(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        int updateBits = K.d_2.c0(this.flags | 1);
        PinScreenKt.PinDots(this.index, composer, updateBits);
        return z_2.a;
    }
}
