/*
 * Kotlin's null-safe equality and parameter null check for Java; the check takes the name first,
 * the reverse of Intrinsics' own order.
 */
package checks;

public final class ParamChecks {
    private ParamChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
