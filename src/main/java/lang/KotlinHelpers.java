/*
 * Java access to Kotlin's lazy, which runs the initializer once under a lock on first use, and to
 * createFailure, which wraps an exception as a failed Result value.
 */
package lang;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class KotlinHelpers {
    private KotlinHelpers() {}

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
