/*
 * Copies a byte range through Kotlin's copyOfRange: fromIndex is inclusive, toIndex exclusive, and
 * out-of-range bounds throw.
 */
package collections;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers. */
public final class ArrayOps {
    private ArrayOps() {}

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
