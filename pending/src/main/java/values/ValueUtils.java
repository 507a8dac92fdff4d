package values;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The setting row under the name the poster screens call. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static void ValueRow(String label, String value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        app.playlist3.ValueUtils.showSettingRow(label, value, onClick, modifier, composer, changed);
    }
}
