/*
 * Gives named Java entry points that forward to this package's a_2 helpers: one sets a node's
 * composite key hash only when it changed, and the other creates and remembers a new
 * FocusRequester.
 */
package androidx.media3.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {}

    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        a_2.s(hash, composer, sameHash, setter);
    }

    public static FocusRequester rememberFocusRequester(Composer composer) {
        return a_2.f(composer);
    }
}
