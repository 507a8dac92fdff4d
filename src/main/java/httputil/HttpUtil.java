/*
 * Forwards to okhttp3's internal Util: checkDuration checks a named timeout and returns it in
 * milliseconds as an int, and immutableList returns an unmodifiable list.
 */
package httputil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** okhttp3.internal.Util. */
public final class HttpUtil {
    private HttpUtil() {}

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }

    public static <T> List<T> immutableList(List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
