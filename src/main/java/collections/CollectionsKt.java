/*
 * Returns a new ArrayList copied from the collection, so later changes to one do not reach the
 * other.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections.toMutableList. */
public final class CollectionsKt {
    private CollectionsKt() {}

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
