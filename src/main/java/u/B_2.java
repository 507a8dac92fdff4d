/*
 * Creates a remembered lazy list state from Java; the trailing 3 marks both start arguments as
 * defaulted, and both defaults are 0.
 */
package u;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class B_2 {
    private B_2() {}

    /** rememberLazyListState() at the first item. */
    public static LazyListState b(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
