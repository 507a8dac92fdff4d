package app.flag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The on-screen keyboard under the names the VOD search screen calls. */
public final class SearchKeyboardKt {
    /** The start padding of the search panel next to the side rail, in dp. */
    public static final float RAIL_START_PADDING = NavRailKt.RAIL_WIDTH + 16;

    private SearchKeyboardKt() {
    }

    @SuppressWarnings("rawtypes")
    public static List rememberKeyFocus(Composer composer) {
        return C2.n0_2.f(composer);
    }

    public static float panelWidth(Composer composer) {
        return C2.n0_2.e(composer);
    }

    public static void searchInput(String query, int cursor, String placeholder, Function1 onKey, FocusRequester focus, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        C2.n0_2.c(query, cursor, placeholder, onKey, focus, onClick, modifier, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static void keyboard(List keys, Function1 onKey, Function0 onBackspace, Function0 onClear, Function0 onCaretLeft,
            Function0 onCaretRight, Function0 onDone, FocusRequester upFocus, Composer composer, int changed, int defaults) {
        C2.n0_2.b(keys, onKey, onBackspace, onClear, onCaretLeft, onCaretRight, onDone, upFocus, composer, changed, defaults);
    }
}
