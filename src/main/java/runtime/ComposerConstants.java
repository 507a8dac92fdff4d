package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a remembered slot that holds nothing yet. */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object empty = Composer.Companion.getEmpty();
}
