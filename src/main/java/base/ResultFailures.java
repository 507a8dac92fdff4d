/*
 * Wraps a throwable as kotlin.Result's boxed failure value for Java callers.
 */
package base;

import kotlin.ResultKt;

public final class ResultFailures {
    private ResultFailures() {}

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
