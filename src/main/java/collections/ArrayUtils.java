/*
 * Arrays.asList returns a fixed-size view of the array: set works, but add and remove throw.
 */
package collections;

import java.util.Arrays;
import java.util.List;

/** Arrays.asList. */
public final class ArrayUtils {
    private ArrayUtils() {}

    @SuppressWarnings("unchecked")
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
