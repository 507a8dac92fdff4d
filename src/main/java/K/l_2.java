package K;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class l_2 {
    private l_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
