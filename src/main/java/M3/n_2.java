/*
 * Static forms of Kotlin list and iterable helpers, some taking an index or count before the
 * collection. The OrNull forms give null on an empty list or a missing index, while first and last
 * throw NoSuchElementException.
 */
package M3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The index comes first: w0(5, list) on a three-element list gives null, and so does a
     * negative index.
     */
    public static <T> T w0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T A0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T s0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** joinToString with only the separator given (defaults mask 62). */
    public static <T> String z0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, int defaults) {
        // A set bit swaps in the library default: value 2 for prefix, 4 for postfix, 16 for
        // truncated. With no limit, truncated never appears. With mask 62, z0 over [1, 2] with ",
        // " gives "1, 2".
        return CollectionsKt.joinToString(iterable, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
                -1, (defaults & 16) != 0 ? "..." : truncated, null);
    }

    public static <T> List<T> K0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> G0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // The sort is stable, so equal elements keep their input order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> E0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        // Keeps the first occurrence of each element, in iteration order.
        return CollectionsKt.distinct(iterable);
    }

    public static <T> Set<T> M0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * The count comes first; a negative count throws IllegalArgumentException.
     */
    public static <T> List<T> H0(int count, Iterable<? extends T> iterable) {
        return CollectionsKt.take(iterable, count);
    }
}
