/*
 * Attaches a suspending pointer-input block to a modifier, keyed by one value.
 */
package p0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    private w_2() {}

    /** pointerInput(key) { block }; the block is a (PointerInputScope, Continuation) function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Object key, Function2 block) {
        // Compose cancels and restarts the block when the key differs from the previous
        // composition's.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
