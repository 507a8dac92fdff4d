/*
 * Forwards to Kotlin's closeFinally, which closes the Closeable and, if closing fails while cause
 * is non-null, adds that failure to cause as suppressed.
 */
package J4;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class d_2 {
    private d_2() {}

    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
