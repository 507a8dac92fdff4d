/*
 * Builds a one-element list through Kotlin's listOf so Java code can call it statically.
 */
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** listOf. */
public final class Lists {
    private Lists() {}

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
