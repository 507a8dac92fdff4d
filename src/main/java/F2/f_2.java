package F2;

import androidx.compose.runtime.MutableState;

/** Actions on one editor or search state; kind 20 counts a request to move focus to the results. */
public final class f_2 implements Y3.a_2 {
    public final MutableState state;
    public final int kind;

    public f_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            default:
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return L3.z_2.a;
        }
    }
}
