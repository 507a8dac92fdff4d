package t;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The row scope of a Row laid out by hand: b is weight. */
public final class e0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {}

    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
