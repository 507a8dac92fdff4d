package app.epg.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

/** A focus callback that keeps a flag in step with the focus of the element it is set on. */
public final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FocusState focus = (FocusState) value;
        Z3.k_2.e("it", focus);
        this.state.setValue(Boolean.valueOf(focus.isFocused()));
        return L3.z_2.a;
    }
}
