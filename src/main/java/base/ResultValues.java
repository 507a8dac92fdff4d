package base;

import kotlin.Result;

/** Result.exceptionOrNull for a Result's boxed value. */
public final class ResultValues {
    private ResultValues() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
