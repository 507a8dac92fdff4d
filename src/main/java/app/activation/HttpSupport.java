package app.activation;

import kotlin.Lazy;
import android.os.SystemClock;

import app.AppGlobals;
import app.epg.flow.LazyDependencyProvider;
import flags.FlagUtils;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Shared HTTP client, current User-Agent and the failure bookkeeping for image hosts.
 */
public class HttpSupport {

    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    // Known player User-Agents; the first one is the default
    public static final List userAgents = M3.o_2.c0(
            "VLC/3.0.20 LibVLC/3.0.20",
            "TiviMate/5.1.3 (Android)",
            "IPTVSmartersPlayer/3.1.5 (Android)",
            "Kodi/20.2 (Android)",
            "Lavf/60.3.100",
            "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    );

    /**
     * Kept equal to the first entry of userAgents. Volatile, so a value from setUserAgent is seen
     * by threads building later requests.
     */
    public static volatile String userAgent = "VLC/3.0.20 LibVLC/3.0.20";

    // Host -> time until which the host is not asked again after it refused or timed out
    public static final ConcurrentHashMap<String, Long> unreachableHosts = new ConcurrentHashMap<String, Long>();

    // Image URL -> time until which a 404/410 answer is remembered instead of asking again
    public static final ConcurrentHashMap<String, Long> missingImages = new ConcurrentHashMap<String, Long>();

    // Host -> number of counted connect timeouts; unreachable (refused/route) hosts are blocked at once
    public static final ConcurrentHashMap<String, Integer> failureCounts = new ConcurrentHashMap<String, Integer>();

    /**
     * Host -> elapsedRealtime of the latest connect timeout, so requests started before that
     * failure add nothing to the streak.
     */
    public static final ConcurrentHashMap<String, Long> connectFailureTimes = new ConcurrentHashMap<String, Long>();

    public static void setUserAgent(String value) {
        userAgent = value;
    }

    public static final Lazy httpClient = L3.a_2.d(new LazyDependencyProvider(24));

    public static OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClient.getValue();
    }

    public static final Lazy jsonParser = L3.a_2.d(new LazyDependencyProvider(25));

    public static final Lazy xmlParser = L3.a_2.d(new LazyDependencyProvider(26));

    public static final Lazy dispatcher = L3.a_2.d(new LazyDependencyProvider(27));

    public static final Lazy executor = L3.a_2.d(new LazyDependencyProvider(28));

    /**
     * Proceeds with an image request, failing fast for hosts that were unreachable and URLs
     * that were missing a moment ago. A refused or unroutable host is blocked for a minute at
     * once; connect timeouts block it after two counted failures. 404 and 410 answers are
     * remembered for ten minutes.
     */
    public static final Response fetchImage(Interceptor.Chain client, Request request)
            throws IOException {
        String host = request.url().host() + ":" + request.url().port();
        // elapsedRealtime is monotonic and counts through deep sleep, so block windows do not move
        // with wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        Long unreachableUntil = unreachableHosts.get(host);
        if (unreachableUntil != null) {
            if (unreachableUntil > now) throw new UpdateIoException("image host unreachable a moment ago: " + host, null);
            unreachableHosts.remove(host);
        }
        // URL-keyed (not host-keyed): one missing file does not block other images of the same host
        String imageUrl = request.url().toString();
        Long missingUntil = missingImages.get(imageUrl);
        if (missingUntil != null) {
            if (missingUntil > now) throw new UpdateFailureException("image not on the server: " + imageUrl);
            missingImages.remove(imageUrl);
        }
        try {
            Response response = client.proceed(request);
            failureCounts.remove(host);
            // The 404/410 response is still returned here; only later requests for this URL fail
            // fast. Example: now = 1 000 ms gives 601 000 ms.
            if (response.code() == 404 || response.code() == 410) missingImages.put(imageUrl, now + 10 * 60 * 1000L);
            return response;
        } catch (IOException error) {
            String tail = error.getMessage();
            // Only timeouts while connecting count. A timeout whose message lacks "connect" is
            // rethrown unchanged below.
            boolean connectTimeout = error instanceof SocketTimeoutException && tail != null && h4.m_2.j0(tail, "connect", true);
            boolean unreachable = error instanceof ConnectException || error instanceof NoRouteToHostException;
            if (!unreachable && !connectTimeout) {
                throw error;
            }
            int streak = 0;
            if (connectTimeout) {
                Long lastFailure = connectFailureTimes.get(host);
                // A timeout counts only when this request started after the last recorded one, so
                // parallel requests that time out together add one, not several.
                if (now > (lastFailure != null ? lastFailure : 0L)) {
                    Integer merged = failureCounts.merge(host, 1, (a, b) -> a + b);
                    streak = merged != null ? merged : 1;
                } else {
                    Integer count = failureCounts.get(host);
                    if (count != null) streak = count;
                }
            }
            // Stamped with the failure time, not the request start, so requests already in flight
            // are not counted.
            if (connectTimeout) connectFailureTimes.put(host, SystemClock.elapsedRealtime());
            // Block this host for one minute
            if (unreachable || streak >= 2) {
                // Example: now = 5 000 ms blocks the host until 65 000 ms. The count is cleared,
                // so the next block needs two fresh timeouts.
                unreachableHosts.put(host, now + 60 * 1000L);
                failureCounts.remove(host);
            }
            throw new UpdateIoException(error.getMessage(), error);
        }
    }

    /**
     * True while no search query is set and the last input came less than 800 ms ago.
     */
    public static final boolean shouldThrottle() {
        if (AppGlobals.searchQuery.getValue() != null) return false;
        long now = SystemClock.uptimeMillis();
        // Example: last input at 10 000 ms and now 10 500 ms gives 500 < 800, so throttle.
        return (now - FlagUtils.lastUpdate) < 800L;
    }

    // Reads the body as text, or returns null when it is absent or larger than 32 MiB
    public static String readBody(Response response) {
        ResponseBody body = response.body();
        if (body == null || body.contentLength() > 32L * 1024 * 1024) return null;
        BufferedSource source = body.source();
        try {
            // One byte past 32 MiB (33 554 432) lets the check below tell a body of exactly the limit
            // (kept) from a longer one (null).
            source.request(32L * 1024 * 1024 + 1);
        } catch (java.io.IOException e) {
            return null;
        }
        return source.getBuffer().size() <= 32L * 1024 * 1024 ? source.getBuffer().readUtf8() : null;
    }


    public static final AtomicInteger counter = requestCounter;

    // The root client (8 s connect, 120 s read, the user agent on every request): the others are
    // built from it, so they share its connection pool, threads and user agent.
    public static OkHttpClient baseClient() {
        return getHttpClient();
    }

    /** The HTTP/1.1 client (jsonParser). */
    public static final Lazy defaultClient = jsonParser;
    /** The short-timeout client that retries failed https over http (dispatcher). */
    public static final Lazy alternateClient = dispatcher;

    /**
     * Proceeds with the request; an https request that fails at the TLS or connection stage comes
     * back as HttpsFailedException, so the caller may try it over http.
     */
    public static Response proceed(Interceptor.Chain chain, Request request) throws IOException {
        try {
            return chain.proceed(request);
        } catch (SSLException | ConnectException e) {
            if (request.isHttps()) {
                throw new HttpsFailedException(e.getMessage(), e);
            }
            throw e;
        }
    }
}
