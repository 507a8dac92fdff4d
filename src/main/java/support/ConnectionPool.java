package support;

import java.util.concurrent.TimeUnit;

/**
 * okhttp3.ConnectionPool keeping at most maxIdle idle connections; the keep-alive time is
 * OkHttp's default of five minutes.
 */
public final class ConnectionPool {
    public final okhttp3.ConnectionPool pool;

    public ConnectionPool(int maxIdle, TimeUnit unit) {
        this.pool = new okhttp3.ConnectionPool(maxIdle, 5L, TimeUnit.MINUTES);
    }
}
