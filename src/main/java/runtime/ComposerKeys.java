package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class ComposerKeys {
    private ComposerKeys() {}

    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();
}
