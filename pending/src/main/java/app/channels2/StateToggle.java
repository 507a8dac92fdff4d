package app.channels2;

import androidx.compose.runtime.MutableState;

/** Closes the recently watched list and marks the way back, so focus returns to the grid. */
public final class StateToggle implements Y3.a_2 {
    public final MutableState open;
    public final MutableState returning;
    public final int kind;

    public StateToggle(MutableState open, MutableState returning, int kind) {
        this.open = open;
        this.returning = returning;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.open.setValue(Boolean.FALSE);
        this.returning.setValue(Boolean.TRUE);
        return L3.z_2.a;
    }
}
