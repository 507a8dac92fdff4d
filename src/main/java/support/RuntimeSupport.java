package support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class RuntimeSupport {
    private RuntimeSupport() {}

    /** A caught failure, told apart with {@code instanceof ResultFailure} in the same method. */
    public static Object failure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<T>(LazyKt.lazy(initializer));
    }
}
