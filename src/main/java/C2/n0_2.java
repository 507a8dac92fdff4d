/*
 * Gives short static names to the keyboard composables and helpers in KeyboardKt. Each method
 * forwards its arguments unchanged, except that c replaces a null modifier. The Compose flags
 * changed and defaults are passed through as the caller supplies them.
 */
package C2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import app.flag.KeyboardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The on-screen keyboard: b the keys, c the search field, e the panel width, f the key focus grid. */
public final class n0_2 {
    private n0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(List keys, Function1 onKey, Function0 onBackspace, Function0 onClear, Function0 onCaretLeft,
            Function0 onCaretRight, Function0 onDone, FocusRequester upFocus, Composer composer, int changed, int defaults) {
        KeyboardKt.keyboard(keys, onKey, onBackspace, onClear, onCaretLeft, onCaretRight, onDone, upFocus, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(String query, int cursor, String placeholder, Function1 onKey, FocusRequester focus, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        // Substitutes the empty Modifier.Companion for a null modifier, so searchField never
        // receives null here.
        KeyboardKt.searchField(query, cursor, placeholder, onKey, focus, onClick, modifier == null ? Modifier.Companion : modifier,
                composer, changed);
    }

    public static float e(Composer composer) {
        // Calls panelWidth with a fixed 0 as its second argument, so the caller supplies no flags;
        // f does the same with rememberKeyCells.
        return KeyboardKt.panelWidth(composer, 0);
    }

    @SuppressWarnings("rawtypes")
    public static List f(Composer composer) {
        return KeyboardKt.rememberKeyCells(composer, 0);
    }
}
