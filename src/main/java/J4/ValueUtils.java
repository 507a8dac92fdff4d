package J4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The type chip under the name the channel screens call. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static void SelectableItem(String text, boolean selected, Function0 onFocused, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        app.playlist3.ValueUtils.showTypeChip(text, selected, onFocused, onClick, modifier, composer, changed);
    }
}
