/*
 * The last valid index of a list, size minus one, so -1 for an empty list.
 */
package collections;

import java.util.List;

/** List.lastIndex. */
public final class ListIndices {
    private ListIndices() {}

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
