package app.channels3;

import java.util.List;

public final class ItemSelectAction implements Y3.a_2 {
    public final int $targetIndex;
    public final String $targetValue;
    public final Y3.c_2 $onItemAction;
    public final K.d0_2 $uiState;
    public final K.d0_2 $itemsState;
    public final K.d0_2 $neighborValue;

    public ItemSelectAction(int targetIndex, String targetValue, Y3.c_2 onItemAction, K.d0_2 uiState, K.d0_2 itemsState, K.d0_2 neighborValue) {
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
        // Groups are read from the current state value at click time, not at composition.
        List groups = ((LiveUiState) this.$uiState.getValue()).groups;
        int index = this.$targetIndex;
        // Prefer the following entry, fall back to the previous one.
        String neighbor = (String) M3.n_2.w0(index + 1, groups);
        // When there is no entry after the target, the index moves back one and the previous entry
        // is tried.
        if (neighbor == null) {
            index--;
            neighbor = (String) M3.n_2.w0(index, groups);
        }
        // Items and neighbor are stored only when a neighbor was found. $onItemAction runs with
        // the target value in either case.
        if (neighbor != null) {
            this.$itemsState.setValue(groups);
            this.$neighborValue.setValue(neighbor);
        }
        this.$onItemAction.invoke(this.$targetValue);
        return L3.z_2.a;
    }
}
