/*
 * Weights a Row child from Java; with weights 1 and 2, two siblings split the row's leftover width
 * one third and two thirds.
 */
package t;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class d0_2 {
    private d0_2() {}

    /** RowScope.weight(weight), filling the space (fill = true). */
    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
