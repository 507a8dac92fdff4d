/*
 * Result and lazy helpers. b makes a kotlin.Result failure, which is the form e's throwOnFailure
 * rethrows. d returns Kotlin's default synchronized Lazy.
 */
package L3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> Lazy<T> d(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
