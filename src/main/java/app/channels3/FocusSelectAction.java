/*
 * Selects a row by focus. It stores the row's value and index in the shared selection states, then
 * calls ScreenActions.scrollToPosition for that index with the given scope, scroll-job state and
 * list state.
 */
package app.channels3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
public final class FocusSelectAction implements Y3.a_2 {
    public final String $value;
    public final int $targetIndex;
    public final MutableState $scrollJob;
    public final LazyListState $listState;
    public final MutableState $selectedValue;
    public final MutableState $selectedIndex;
    public final CoroutineScope $listScope;

    public FocusSelectAction(String value, int targetIndex, MutableState scrollJob, LazyListState listState, MutableState selectedValue, MutableState selectedIndex, CoroutineScope listScope) {
        this.$value = value;
        this.$targetIndex = targetIndex;
        this.$scrollJob = scrollJob;
        this.$listState = listState;
        this.$selectedValue = selectedValue;
        this.$selectedIndex = selectedIndex;
        this.$listScope = listScope;
    }

    @Override
    public final Object a() {
        float spacing = ScreenActions.spacing;
        this.$selectedValue.setValue(this.$value);
        int targetIndex = this.$targetIndex;
        // The index written here is the same one passed to the scroll, so the selection and the
        // scroll target always agree.
        this.$selectedIndex.setValue(Integer.valueOf(targetIndex));
        ScreenActions.scrollToPosition(this.$listScope, this.$scrollJob, this.$listState, targetIndex);
        return L3.z_2.a;
    }
}
