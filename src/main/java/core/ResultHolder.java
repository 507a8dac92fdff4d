/*
 * Rethrows the exception held by a failed Kotlin Result; a successful value passes silently.
 */
package core;

public final class ResultHolder {
    private ResultHolder() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
