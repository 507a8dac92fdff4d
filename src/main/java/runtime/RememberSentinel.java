package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class RememberSentinel {
    private RememberSentinel() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
