package layout;

import androidx.compose.ui.Modifier;

/** The row scope that row children are laid out in. */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {}
}
