/*
 * Forwards to Kotlin's runtime null and equality checks. e and checkNotNullParameter are the same
 * parameter check, a and areEqual the same equality, and d checks an expression's value. Each
 * takes the name or expression text first, the reverse of the runtime's order.
 */
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {}

    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void d(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
