package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifier.weight(1f) in a Column: the child takes the height left over. */
public final class FillModifiers {
    private FillModifiers() {}

    public static Modifier weighted() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
