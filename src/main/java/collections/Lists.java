/*
 * Builds a list from Java varargs through Kotlin's listOf, which returns the empty list when no
 * elements are passed.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf(vararg). */
public final class Lists {
    private Lists() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
