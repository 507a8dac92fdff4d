/*
 * Fills a LazyVerticalGrid with one poster cell per list entry. invoke receives the grid scope and
 * registers items.size() items, with a key function and a content-type function built over the
 * list, no span, and a GridItemContent wrapped in a ComposableLambda as each cell's content. Kind
 * 0 produces episode-progress cells and any other kind produces movie-progress cells. The spacing,
 * click handler and focus requester are forwarded unchanged.
 */
package app.series;

import app.flag.ListItemSelector;
import S.ComposableLambda;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

public final class LazyGridBuilder implements Function1 {

    public final int kind;
    public final List items;
    public final FocusRequester itemState;
    public final float spacing;
    public final Function1 onClick;

    public LazyGridBuilder(List items, FocusRequester itemState, float spacing, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.itemState = itemState;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", lazyGridScope);
                List list = this.items;
                app.flag.KeySelectorLambda ksl = new app.flag.KeySelectorLambda(5);
                int size = list.size();
                app.overlay.ItemKeyLambda itemKey = new app.overlay.ItemKeyLambda(ksl, 18, list);
                ListItemSelector lis = new ListItemSelector(list, 5);
                float f = this.spacing;
                Function1 function1 = this.onClick;
                FocusRequester actionBlock = this.itemState;
                app.series.GridItemContent giContent = new app.series.GridItemContent(list, actionBlock, f, function1, 0);
                // The arguments follow LazyGridScope.items: count, key per index, a null span so
                // each item takes one cell, content type per index, then the item content. An
                // empty list registers zero items and draws nothing.
                lazyGridScope.items(size, itemKey, null, lis, new ComposableLambda(1229287273, giContent, true));
                return Unit.INSTANCE;
            }
            // Same wiring with different key and content-type variants, and GridItemContent kind
            // 2, which reads VodProgress entries.
            default: {
                LazyGridScope lazyGridScope2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", lazyGridScope2);
                List list2 = this.items;
                app.flag.KeySelectorLambda ksl2 = new app.flag.KeySelectorLambda(8);
                int size2 = list2.size();
                app.overlay.ItemKeyLambda itemKey2 = new app.overlay.ItemKeyLambda(ksl2, 23, list2);
                ListItemSelector lis2 = new ListItemSelector(list2, 11);
                float f2 = this.spacing;
                Function1 onClick = this.onClick;
                FocusRequester itemState = this.itemState;
                app.series.GridItemContent giContent2 = new app.series.GridItemContent(list2, itemState, f2, onClick, 2);
                lazyGridScope2.items(size2, itemKey2, null, lis2, new ComposableLambda(1229287273, giContent2, true));
                return Unit.INSTANCE;
            }
        }
    }
}
