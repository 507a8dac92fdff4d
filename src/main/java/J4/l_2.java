package J4;

import androidx.compose.runtime.MutableState;

/** Writes a Boolean state. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {}

    public static void m(MutableState state, boolean value) {
        state.setValue(value);
    }
}
