/*
 * Writes a Boolean into a MutableState from Java, boxing it through the shared Boolean.TRUE and
 * FALSE instances.
 */
package ui;

import androidx.compose.runtime.MutableState;

/** Boolean state writes. */
public final class StateSetters {
    private StateSetters() {}

    @SuppressWarnings("unchecked")
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
