/*
 * Wraps one Function1 with four behaviours chosen by branch. Branches 0 and 2 act as
 * DisposableEffect bodies and return a CallbackDisposer built with 0 or 1 and the callback. Branch
 * 1 calls the callback with true only when the focus state is focused. Any other branch passes
 * isFocused of each focus state it receives.
 */
package app.flag;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
public final class ListenerEffectHandler implements Y3.c_2 {
    public final int branch;
    public final Function1 callback;

    public ListenerEffectHandler(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (branch) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) input;
                Z3.k_2.e("$this$DisposableEffect", scope);
                return new CallbackDisposer(0, callback);
            }

            case 1: {
                FocusState event = (FocusState) input;
                Z3.k_2.e("it", event);
                // Losing focus is ignored in this branch, so the callback is only ever called with
                // true here.
                if (event.isFocused()) {
                    callback.invoke(Boolean.TRUE);
                }
                return L3.z_2.a;
            }

            case 2: {
                DisposableEffectScope effectScope = (DisposableEffectScope) input;
                Z3.k_2.e("$this$DisposableEffect", effectScope);
                return new CallbackDisposer(1, callback);
            }

            default: {
                FocusState keyEvent = (FocusState) input;
                Z3.k_2.e("it", keyEvent);
                // Unlike branch 1, a loss of focus reaches the callback here as false.
                callback.invoke(Boolean.valueOf(keyEvent.isFocused()));
                return L3.z_2.a;
            }
        }
    }

}
