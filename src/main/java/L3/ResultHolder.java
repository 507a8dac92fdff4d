package L3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class ResultHolder {
    private ResultHolder() {}

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A caught failure, told apart with {@code instanceof ResultFailure} in the same method. */
    public static Object b(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
