/*
 * Closes a Closeable. When cause is not null, any failure from close is added to it as suppressed.
 */
package support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** closeFinally(closeable, cause). */
public final class BooleanBoxing {
    private BooleanBoxing() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
