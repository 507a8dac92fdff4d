/*
 * Forwards focusProperties, focusRequester and onFocusChanged for Java callers that pass raw
 * Kotlin function types.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, Function1 scope) {
        return FocusPropertiesKt.focusProperties(modifier, (Function1<? super FocusProperties, Unit>) scope);
    }

    public static Modifier b(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    /** onFocusChanged; the handler gets a state it can also read as a control.SwitchState. */
    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, state -> {
            // Each change builds a new wrapper around the Compose state, and the handler receives
            // that wrapper, not FocusState itself; the handler's return value is discarded.
            onFocusChanged.invoke(new control.FocusStateView(state));
            return Unit.INSTANCE;
        });
    }
}
