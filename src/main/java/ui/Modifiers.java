package ui;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    /** The empty Modifier every chain starts from. */
    public static final Modifier.Companion empty = Modifier.Companion;
}
