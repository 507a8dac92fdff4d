package Y1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.MutableState;

public final class e_2 {
    private e_2() {}

    /** The Activity a context belongs to, unwrapping context wrappers, or null. */
    public static Activity K(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** A tap on the voice key's area after a failed attempt: the error shown is cleared. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void r(MutableState listening, MutableState languageRetry, MutableState failed, MutableState onResult,
            MutableState recognizer, MutableState context) {
        if (failed.getValue() instanceof Boolean) {
            failed.setValue(Boolean.FALSE);
        }
    }
}
