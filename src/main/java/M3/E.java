/*
 * Duplicates after the first are dropped, so L(b, a, b) iterates b then a. The set stays mutable.
 */
package M3;

import java.util.LinkedHashSet;
import java.util.Set;

/** setOf(elements), keeping their order. */
public final class E {
    private E() {}

    @SafeVarargs
    public static <T> Set<T> L(T... elements) {
        Set<T> set = new LinkedHashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }
}
