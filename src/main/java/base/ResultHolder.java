/*
 * Builds, from Java, the object kotlin.Result stores when a computation failed.
 */
package base;

import kotlin.ResultKt;

/** kotlin.Result's failure value. */
public final class ResultHolder {
    private ResultHolder() {}

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
