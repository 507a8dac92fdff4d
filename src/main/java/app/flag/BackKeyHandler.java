package app.flag;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function0;

/** Back on a remote runs an action. */
public final class BackKeyHandler {
    private BackKeyHandler() {
    }

    /** The modifier handles Back (when enabled) by running the action. */
    public static Modifier onBackKey(Modifier modifier, boolean enabled, Function0 action) {
        if (!enabled) {
            return modifier;
        }
        return KeyInputModifierKt.onKeyEvent(modifier, new KeyBackHandler(action, 0));
    }
}
