/*
 * Bridges the library's prefetch callbacks to lettered methods. Each default override forwards its
 * arguments unchanged, so an implementation only has to supply a, b and c.
 */
package u;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

/** LazyListPrefetchStrategy for the app's strategies, which implement it as a, b and c. */
public interface LazyListPrefetchStrategy extends androidx.compose.foundation.lazy.LazyListPrefetchStrategy {
    /**
     * Called through onVisibleItemsUpdated whenever the visible items change.
     */
    void a(LazyListPrefetchScope scope, LazyListLayoutInfo layoutInfo);

    /**
     * Called through onNestedPrefetch with the list's first visible item index.
     */
    void b(NestedPrefetchScope scope, int firstVisibleItemIndex);

    /**
     * Called through onScroll with the scroll delta and the current layout info.
     */
    void c(LazyListPrefetchScope scope, float delta, LazyListLayoutInfo layoutInfo);

    @Override
    default void onVisibleItemsUpdated(LazyListPrefetchScope scope, LazyListLayoutInfo layoutInfo) {
        a(scope, layoutInfo);
    }

    @Override
    default void onNestedPrefetch(NestedPrefetchScope scope, int firstVisibleItemIndex) {
        b(scope, firstVisibleItemIndex);
    }

    @Override
    default void onScroll(LazyListPrefetchScope scope, float delta, LazyListLayoutInfo layoutInfo) {
        c(scope, delta, layoutInfo);
    }
}
