/*
 * Wraps a Compose FocusState and forwards its three queries and toString. It also answers
 * SwitchState.getChecked with isFocused, so one object serves handlers of either type.
 */
package control;

import androidx.compose.ui.focus.FocusState;

/** A focus state that the focus handlers can also read as a SwitchState. */
public final class FocusStateView implements FocusState, SwitchState {
    private final FocusState state;

    public FocusStateView(FocusState state) {
        this.state = state;
    }

    @Override
    public boolean isFocused() {
        return state.isFocused();
    }

    @Override
    public boolean getHasFocus() {
        return state.getHasFocus();
    }

    @Override
    public boolean isCaptured() {
        return state.isCaptured();
    }

    /**
     * Checked means this element itself is focused, not merely that it holds a focused child.
     */
    @Override
    public boolean getChecked() {
        return state.isFocused();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
