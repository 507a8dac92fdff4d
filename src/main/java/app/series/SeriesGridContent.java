/*
 * Fills a LazyVerticalGrid from a state object held in source. Kind 0 casts it to
 * SeriesSearchState and shows its results as series cells. Any other kind casts it to ProgramGroup
 * and shows its items as movie cells. Each branch registers the list size, a key function and a
 * content-type function built over the list, no span, and a GridItemContent wrapped in a
 * ComposableLambda.
 */
package app.series;

import app.flag.ListItemSelector;
import app.vod.ProgramGroup;
import S.ComposableLambda;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

public final class SeriesGridContent implements Function1 {

    public final int kind;
    /**
     * Its type must match kind, a SeriesSearchState for 0 and a ProgramGroup otherwise, or the
     * cast in invoke fails with ClassCastException.
     */
    public final Object source;
    public final float spacing;
    public final Function1 onClick;
    public final FocusRequester itemState;

    public SeriesGridContent(Object source, float spacing, Function1 onClick, FocusRequester itemState, int kind) {
        this.kind = kind;
        this.source = source;
        this.spacing = spacing;
        this.onClick = onClick;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LazyGridScope scope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", scope);
                List results = ((SeriesSearchState) this.source).results;
                app.flag.KeySelectorLambda ksl = new app.flag.KeySelectorLambda(6);
                int size = results.size();
                app.overlay.ItemKeyLambda itemKey = new app.overlay.ItemKeyLambda(ksl, 19, results);
                ListItemSelector lis = new ListItemSelector(results, 6);
                Function1 function1 = this.onClick;
                FocusRequester actionBlock = this.itemState;
                float f = this.spacing;
                // Kind 1 makes each cell read SeriesEntity entries, so results must hold those.
                GridItemContent giContent = new GridItemContent(results, f, function1, actionBlock, 1);
                // An empty results list registers no items.
                scope.items(size, itemKey, null, lis, new ComposableLambda(1229287273, giContent, true));
                return Unit.INSTANCE;
            }
            default: {
                LazyGridScope scope2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", scope2);
                List items = ((ProgramGroup) this.source).items;
                app.flag.KeySelectorLambda ksl2 = new app.flag.KeySelectorLambda(10);
                int size2 = items.size();
                app.overlay.ItemKeyLambda itemKey2 = new app.overlay.ItemKeyLambda(ksl2, 25, items);
                ListItemSelector lis2 = new ListItemSelector(items, 13);
                Function1 function12 = this.onClick;
                FocusRequester actionBlock2 = this.itemState;
                float f2 = this.spacing;
                // Kind 3 falls to GridItemContent's default branch, which reads VodEntity entries.
                GridItemContent giContent2 = new GridItemContent(items, f2, function12, actionBlock2, 3);
                scope2.items(size2, itemKey2, null, lis2, new ComposableLambda(1229287273, giContent2, true));
                return Unit.INSTANCE;
            }
        }
    }
}
