package outcome;

import kotlin.ResultKt;

/** Result helpers: a failure held as a value, and rethrowing a resumed failure. */
public final class ResultHolder {
    private ResultHolder() {}

    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
