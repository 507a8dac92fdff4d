/*
 * Static list builders and index helpers.
 */
package M3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    @SafeVarargs
    public static <T> List<T> c0(T... elements) {
        // The list is backed by the array without copying, so writes show through either one, and
        // add throws.
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> d0(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int b0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void h0() {
        // Always throws ArithmeticException, for an index counter that has passed Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }
}
