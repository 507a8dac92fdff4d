/*
 * Same as CollectionUtils: the collection's size, or defaultSize for any other Iterable.
 */
package M3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}

    public static int i0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
