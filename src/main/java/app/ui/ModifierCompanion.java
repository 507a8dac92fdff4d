package app.ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {}

    /** The empty Modifier every chain starts from. */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
