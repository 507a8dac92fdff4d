/*
 * Acts on one entry of the group list. It looks up a neighbour of the target index in the current
 * groups, records the list and that neighbour in shared states when one exists, and then passes
 * the target value to $onItemAction.
 */
package app.channels3;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class ItemSelectAction implements Y3.a_2 {
    public final int $targetIndex;
    public final String $targetValue;
    public final Function1 $onItemAction;
    public final MutableState $uiState;
    public final MutableState $itemsState;
    public final MutableState $neighborValue;

    public ItemSelectAction(int targetIndex, String targetValue, Function1 onItemAction, MutableState uiState, MutableState itemsState, MutableState neighborValue) {
        this.$targetIndex = targetIndex;
        this.$targetValue = targetValue;
        this.$onItemAction = onItemAction;
        this.$uiState = uiState;
        this.$itemsState = itemsState;
        this.$neighborValue = neighborValue;
    }

    @Override
    public final Object a() {
        float spacing = ScreenActions.spacing;
        // The groups are read from $uiState at click time, not when the action is built, so the
        // neighbour comes from the current list.
        List groups = ((LiveUiState) this.$uiState.getValue()).groups;
        int index = this.$targetIndex;
        // Prefer the following entry, fall back to the previous one.
        String neighbor = (String) M3.n_2.w0(index + 1, groups);
        // If the lookup after the target yields null, index drops to target - 1 and that slot is
        // read instead. For example, target 2 tries 3, then 1.
        if (neighbor == null) {
            index--;
            neighbor = (String) M3.n_2.w0(index, groups);
        }
        // Both states are written only when a neighbour exists; otherwise they keep their previous
        // values. The callback below runs in either case.
        if (neighbor != null) {
            this.$itemsState.setValue(groups);
            this.$neighborValue.setValue(neighbor);
        }
        this.$onItemAction.invoke(this.$targetValue);
        return L3.z_2.a;
    }
}
