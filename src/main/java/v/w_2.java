/*
 * Creates a remembered lazy grid state from Java; the trailing 3 marks both start arguments as
 * defaulted, and both defaults are 0.
 */
package v;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

public final class w_2 {
    private w_2() {}

    /** rememberLazyGridState() at the first item. */
    public static LazyGridState a(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
