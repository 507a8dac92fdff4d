/*
 * Prefetch strategy for a lazy list that keeps items scheduled up to five after the last visible
 * one and three before the first. pending maps an item index to its PrefetchHandle across calls,
 * so one instance serves one list. Each call to a cancels handles that left the window and then
 * schedules the missing indices. b and c do nothing beyond their Intrinsics.e calls.
 */
package app.channels3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import Z3.Intrinsics;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import u.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle;

public final class PagePrefetcher implements LazyListPrefetchStrategy {
    public final HashMap pending;

    public PagePrefetcher() {
        this.pending = new HashMap();
    }

    @Override
    public final void a(final LazyListPrefetchScope prefetchScheduler, final LazyListLayoutInfo layoutInfo) {
        Intrinsics.e("<this>", prefetchScheduler);
        final List visibleItems = (List) layoutInfo.getVisibleItemsInfo();
        // With nothing visible, pending handles are left as they are.
        if (visibleItems.isEmpty()) {
            return;
        }
        final int firstIndex = ((LazyListItemInfo) CollectionsKt.first(visibleItems)).getIndex();
        final int lastIndex = ((LazyListItemInfo) CollectionsKt.last(visibleItems)).getIndex();
        // The window matches the scheduling loops below: three behind and five ahead. With items
        // 10 to 14 visible, it spans 7 to 19.
        final int keepFrom = firstIndex - 3;
        final int keepTo = lastIndex + 5;
        final HashMap pending = this.pending;
        final Set keySet = pending.keySet();
        Intrinsics.d("<get-keys>(...)", keySet);
        final Iterable iterable = keySet;
        // Keys to drop are collected first because removing from the map while iterating its
        // keySet would throw ConcurrentModificationException.
        final ArrayList list = new ArrayList();
        for (final Object next : iterable) {
            // If the list moves from 10–14 to 20–24, the window becomes 17 to 29, and keys 7, 8,
            // 9, 15 and 16 are dropped.
            if ((keepFrom <= (int)next && (int)next <= keepTo) ^ true) {
                list.add(next);
            }
        }
        for (final Integer key : (ArrayList<Integer>) list) {
            final PrefetchHandle e = (PrefetchHandle) pending.remove(key);
            if (e != null) {
                e.cancel();
            }
        }
        // Schedules lastIndex+1 to lastIndex+5 while below getTotalItemsCount. With last 14 and 17
        // items, only 15 and 16 qualify. containsKey keeps an index from being scheduled twice.
        for (int i = 1; i < 6; ++i) {
            final int ahead = lastIndex + i;
            if (ahead < layoutInfo.getTotalItemsCount() && !pending.containsKey(ahead)) {
                pending.put(ahead, prefetchScheduler.schedulePrefetch(ahead));
            }
        }
        // Schedules firstIndex-1 down to firstIndex-3 while not negative: with first 10 that is 9,
        // 8 and 7, and with first 1 only 0.
        for (int back = 1; back < 4; ++back) {
            final int behind = firstIndex - back;
            if (behind >= 0 && !pending.containsKey(behind)) {
                pending.put(behind, prefetchScheduler.schedulePrefetch(behind));
            }
        }
    }

    @Override
    public final void b(final NestedPrefetchScope nestedScope, final int n) {
        Intrinsics.e("<this>", nestedScope);
    }

    @Override
    public final void c(final LazyListPrefetchScope prefetchScheduler, final float n, final LazyListLayoutInfo layoutInfo) {
        Intrinsics.e("<this>", prefetchScheduler);
        Intrinsics.e("layoutInfo", layoutInfo);
    }
}
