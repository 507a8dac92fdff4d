/*
 * Returns the size when the Iterable is a Collection, otherwise defaultSize, for use as a
 * presizing hint.
 */
package M3;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
