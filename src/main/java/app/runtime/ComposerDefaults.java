package app.runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}
