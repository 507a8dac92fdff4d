package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {}

    /** The empty Modifier every chain starts from. */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
