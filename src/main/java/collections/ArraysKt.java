/*
 * listOf for Java varargs, built as a list view of the elements array through Kotlin's asList.
 */
package collections;

import java.util.List;

/** kotlin.collections.listOf(vararg). */
public final class ArraysKt {
    private ArraysKt() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
