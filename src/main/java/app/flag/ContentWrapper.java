/*
 * A restart callback that calls PosterComposablesKt.categoryRow again with the state saved when it
 * was created, taking the Composer from its first argument and ignoring the second.
 */
package app.flag;

import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ContentWrapper implements Function2 {
    public final List items;

    public final String title;

    public final Function1 onSelect;

    public final Modifier modifier;

    public final FocusRequester focusRequester;

    public final LazyListState listState;

    public final FocusRequester upRequester;

    /**
     * Changed mask of the original call; invoke passes it on with bit 1 set through
     * updateChangedFlags.
     */
    public final int changed;

    public ContentWrapper(List items, String title, Function1 onSelect, Modifier modifier, FocusRequester focusRequester, LazyListState listState, FocusRequester upRequester, int changed) {
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.listState = listState;
        this.upRequester = upRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = Composables.updateChangedFlags(this.changed | 1);
        // Argument order must match categoryRow's parameters; both FocusRequesters share a type,
        // so swapping them would still compile but change focus behaviour.
        PosterComposablesKt.categoryRow(this.items, this.title, this.onSelect, this.modifier, this.focusRequester, this.listState, this.upRequester, composer, flags);
        return Unit.INSTANCE;
    }
}
