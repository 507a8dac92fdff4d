/*
 * Key handler that clears the shared enter target when a matching key action arrives while the
 * visible flag is false. Both kind branches run the same code. The handler returns false in every
 * case, so the event is passed on to other handlers.
 */
package app.series;

import app.epg.flow.EventChecks;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DismissKeyEventHandler implements Function1 {
    public final MutableState visible$delegate;
    public final MutableState enterTarget$delegate;
    public final int kind;

    public DismissKeyEventHandler(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.visible$delegate = mutableState;
        this.enterTarget$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Compose key event is unwrapped to the Android KeyEvent that EventChecks.isKeyAction
        // takes.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        switch (this.kind) {
            case 0:
                // The visible flag is read at key time, so the target is cleared only while that
                // state currently holds false.
                if (EventChecks.isKeyAction(keyEvent, "event", keyEvent, 2) && !((Boolean) this.visible$delegate.getValue()).booleanValue()) {
                    this.enterTarget$delegate.setValue(null);
                }
                return Boolean.valueOf(false);
            default:
                if (EventChecks.isKeyAction(keyEvent, "event", keyEvent, 2) && !((Boolean) this.visible$delegate.getValue()).booleanValue()) {
                    this.enterTarget$delegate.setValue(null);
                }
                return Boolean.valueOf(false);
        }
    }
}
