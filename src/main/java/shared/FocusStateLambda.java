package shared;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

/** onFocusChanged: keeps a Boolean state equal to whether the element has focus. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FocusStateLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final MutableState focused;

    public FocusStateLambda(MutableState focused, int kind) {
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
