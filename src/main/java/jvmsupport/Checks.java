/*
 * A parameter null check taking the name first, plus Kotlin's null-safe equality, under which two
 * nulls compare equal.
 */
package jvmsupport;

public final class Checks {
    private Checks() {}

    public static void requireNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
