package app.channels2;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Key handlers of the sidebar's buttons. Nothing lies left of the sidebar, so Left is consumed
 * there instead of letting focus leave the screen.
 */
public final class KeyHandlers {
    private KeyHandlers() {}

    public static final Function1 searchKeyHandler = KeyHandlers::consumeLeft;
    public static final Function1 updateKeyHandler = KeyHandlers::consumeLeft;

    private static Object consumeLeft(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        return Boolean.valueOf(keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT);
    }
}
