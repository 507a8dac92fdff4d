package app.channels2;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keys on a sidebar entry: up and down report whether the key repeats (held down) and move on as
 * usual; OK chooses the entry once, ignoring its repeats.
 */
public final class ItemKeyHandler implements Y3.c_2 {
    public final Function1 onRepeat;
    public final int kind;
    public final Function0 onSelect;

    public ItemKeyHandler(Function1 onRepeat, int kind, Function0 onSelect) {
        this.onRepeat = onRepeat;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = keyEvent.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN) {
            this.onRepeat.invoke(Boolean.valueOf(keyEvent.getRepeatCount() > 0));
            return Boolean.FALSE;
        }
        if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (keyEvent.getRepeatCount() == 0) {
                this.onSelect.invoke();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
