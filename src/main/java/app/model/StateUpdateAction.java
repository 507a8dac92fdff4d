/*
 * Writes a fixed boolean into a shared MutableState each time it is invoked, so one callback class
 * can serve as both the open and the close action of a dialog.
 */
package app.model;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog actions on a boolean state: kind 9 opens, kind 10 closes. */
public final class StateUpdateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateUpdateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind other than 9 closes the dialog, not only 10.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
