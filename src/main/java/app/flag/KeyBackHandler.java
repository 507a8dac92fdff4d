package app.flag;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen's key handler: Back runs the callback. Kind 7 also keeps the D-pad keys that nothing
 * inside used, so focus does not leave the screen.
 */
public final class KeyBackHandler implements Function1 {
    private final Function0 onBack;
    private final int kind;

    public KeyBackHandler(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_BACK) {
            if (key.getAction() == KeyEvent.ACTION_UP) {
                onBack.invoke();
            }
            return Boolean.TRUE;
        }
        boolean direction = code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN
                || code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT;
        return Boolean.valueOf(kind == 7 && direction);
    }
}
