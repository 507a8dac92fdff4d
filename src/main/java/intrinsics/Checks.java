/*
 * Null-safe equality and a parameter null check. requireNotNull takes the name first, the reverse
 * of the Kotlin runtime's order.
 */
package intrinsics;

public final class Checks {
    private Checks() {}

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
