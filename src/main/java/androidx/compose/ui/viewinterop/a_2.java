/*
 * Calls Compose's AndroidView from Java, building the default-argument mask from which optional
 * callbacks are null.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** AndroidView; a null onReset, onRelease or update takes AndroidView's default. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    public static void a(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update, Composer composer, int changed) {
        // Bit 8 marks onRelease and bit 16 marks update as defaulted, while onReset sets no bit
        // and passes as is; both null gives 24.
        int defaults = (onRelease == null ? 8 : 0) | (update == null ? 16 : 0);
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, update, composer, changed, defaults);
    }
}
