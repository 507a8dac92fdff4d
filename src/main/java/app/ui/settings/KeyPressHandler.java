package app.ui.settings;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the PIN dialog frame: Back or Escape closes the dialog through onDismiss, or
 * onKeyPress when there is no onDismiss. Other keys pass on to the keypad.
 */
public final class KeyPressHandler implements Function1 {
    public final Function0 onDismiss;
    public final Function0 onKeyPress;

    public KeyPressHandler(Function0 onDismiss, Function0 onKeyPress) {
        this.onDismiss = onDismiss;
        this.onKeyPress = onKeyPress;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = keyEvent.getKeyCode();
        if (code != KeyEvent.KEYCODE_BACK && code != KeyEvent.KEYCODE_ESCAPE) {
            return Boolean.FALSE;
        }
        // The press is taken on key up, so the screen behind never sees the release.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            (onDismiss != null ? onDismiss : onKeyPress).invoke();
        }
        return Boolean.TRUE;
    }
}
