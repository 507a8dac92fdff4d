package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class ScrollKt {
    private ScrollKt() {}

    /** rememberScrollState() at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        return s2.a_2.G(composer);
    }
}
