package layout;

import androidx.compose.ui.Modifier;

/** RowScope.weight, filling the given share of the row. */
public final class RowScopeWeight {
    private RowScopeWeight() {}

    public static Modifier weight(RowScopeInstance row, Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
