package keyinput;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {}

    /** The event's type: 2 for key down, 1 for key up, 0 otherwise. */
    public static int flagsOf(KeyEvent event) {
        return n0.c_2.t(event);
    }
}
