package K;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}
