/*
 * Kotlin's parameter null check, taking the name before the value, the reverse of Intrinsics.
 */
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
