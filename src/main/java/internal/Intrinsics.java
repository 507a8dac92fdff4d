/*
 * Forwards to Kotlin's runtime checks: the uninitialised-lateinit error for a named property,
 * null-safe equality under which two nulls are equal, and a check that fails on null.
 */
package internal;

public final class Intrinsics {
    private Intrinsics() {}

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
