/*
 * Wraps Compose's onPreviewKeyEvent and onKeyEvent modifiers for callers holding a raw Function1,
 * casting it to the typed key-event handler.
 */
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, Function1 onPreviewKeyEvent) {
        // The cast is unchecked, so a handler of the wrong type surfaces only when called.
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, (Function1<? super KeyEvent, Boolean>) onPreviewKeyEvent);
    }

    public static Modifier b(Modifier modifier, Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, (Function1<? super KeyEvent, Boolean>) onKeyEvent);
    }
}
