package app.channels2;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

/**
 * Key handler of the PIN dialog: every key press is reported to onKeyPress (and to onFirst, when
 * given) and then handed on, so the keypad still receives it.
 */
public final class KeyPressHandler implements Y3.c_2 {
    public final Function0 onFirst;
    public final Function0 onKeyPress;

    public KeyPressHandler(Function0 onFirst, Function0 onKeyPress) {
        this.onFirst = onFirst;
        this.onKeyPress = onKeyPress;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.onFirst != null) {
                this.onFirst.invoke();
            }
            this.onKeyPress.invoke();
        }
        return Boolean.FALSE;
    }
}
