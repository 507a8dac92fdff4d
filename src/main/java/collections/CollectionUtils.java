/*
 * Adds every element of elements to target through Kotlin's addAll and returns true when target
 * changed.
 */
package collections;

import java.util.Collection;

/** kotlin.collections.addAll. */
public final class CollectionUtils {
    private CollectionUtils() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAll(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
