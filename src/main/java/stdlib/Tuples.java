/*
 * Java helpers that build a Kotlin Pair and wrap an exception in Kotlin's Result failure form.
 */
package stdlib;

import kotlin.ResultKt;

public final class Tuples {
    private Tuples() {}

    public static <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return new kotlin.Pair<>(first, second);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
