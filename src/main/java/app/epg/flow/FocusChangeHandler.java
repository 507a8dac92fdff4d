/*
 * Serves as an onFocusChanged callback that stores each focus change into a shared state for the
 * UI to read.
 */
package app.epg.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged callbacks by kind; kind 0 writes whether the element has focus into a state. */
public final class FocusChangeHandler implements Function1 {
    /**
     * The state receives a Boolean on every focus change.
     */
    public final MutableState state;
    public final int kind;

    public FocusChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Only a default branch exists, so every kind writes the focus flag.
        switch (this.kind) {
            default:
                // The argument is cast to FocusState, so any other type throws ClassCastException.
                this.state.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                // Unit is returned as Function1 needs a result.
                return Unit.INSTANCE;
        }
    }
}
