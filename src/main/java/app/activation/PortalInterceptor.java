/*
 * Sits in an OkHttp chain and, depending on the mode fixed at construction, rewrites or retries
 * each request before passing it on. In mode 0 it turns an address built under the placeholder
 * host into the portal's real link. It reads the portal id, kind, cmd and series from the address,
 * looks the portal up through the shared resolver in PortalLinks, calls create_link, and stores
 * the answer with its fetch time in the shared link cache. Every throwable raised inside
 * intercept, including the IOExceptions for bad addresses, leaves through sneakyThrow unchanged.
 */
package app.activation;

import kotlin.Pair;
import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Three interceptors in one class, chosen by {@link #mode}.
 *
 * Mode 0 answers requests to the placeholder portal host: it asks the portal to create the
 * stream's link, caches it for eight seconds, and sends the request there with a set-top box
 * user-agent. Mode 1 adds the default user-agent to requests that have none. Any other mode
 * retries a failed https request over plain http.
 */
public final class PortalInterceptor implements Interceptor {
    /**
     * Shared instance in mode 0, the portal-link rewriter; the other behaviours need instances
     * built with their own mode.
     */
    public static final PortalInterceptor instance = new PortalInterceptor(0);
    /**
     * Set once in the constructor and read on every call to pick the branch, so one instance
     * always behaves the same way.
     */
    public final int mode;

    public PortalInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Anything thrown below, checked or not, reaches the catch at the end and is rethrown as
        // is, since this override declares no checked exceptions.
        try {
            switch (this.mode) {
                case 0: {
                    Request request = chain.request();
                    // Requests to any other host pass through untouched, so this instance can sit
                    // on a client that also carries ordinary traffic.
                    if (!Z3.k_2.a(request.url().host(), PortalLinks.AUTHORITY)) {
                        return chain.proceed(request);
                    }
                    // The full original address, query included, is the cache key, so the same
                    // channel asked for with another series value gets its own entry.
                    String address = request.url().toString();
                    // Time since boot rather than wall-clock time, so changing the device clock
                    // does not age or revive cached links.
                    long now = android.os.SystemClock.elapsedRealtime();
                    Pair cached = (Pair) PortalLinks.linkCache.get(address);
                    String resolved = null;
                    // A cached link is reused only while younger than 8000 ms: one stored at
                    // 100000 is used at 107999 but fetched again at 108000.
                    if (cached != null && now - ((Number) cached.getSecond()).longValue() < 8000) resolved = (String) cached.getFirst();
                    if (resolved == null) {
                        // The path is read as portal id then kind, in the order
                        // PortalLinks.buildUrl writes it; a missing cmd becomes empty, and a
                        // series that is missing or gives null stays 0.
                        List segments = request.url().pathSegments();
                        String cmd = request.url().queryParameter("cmd");
                        if (cmd == null) cmd = "";
                        String seriesValue = request.url().queryParameter("series");
                        Integer seriesInt = seriesValue != null ? h4.t_2.g0(seriesValue) : null;
                        int series = seriesInt != null ? seriesInt : 0;

                        // If the first segment is absent or gives no id, the request fails before
                        // the portal is contacted.
                        String idSegment = (String) M3.n_2.w0(0, segments);
                        Long portalId = idSegment != null ? h4.t_2.h0(idSegment) : null;
                        if (portalId == null) throw new java.io.IOException("Bad portal address");
                        // A missing second segment defaults the kind to itv.
                        String kind = (String) M3.n_2.w0(1, segments);
                        if (kind == null) kind = "itv";

                        // Until the app registers a resolver, the default one answers null for
                        // every id, so every mode-0 request fails here.
                        app.activation.StalkerPortal portal = (app.activation.StalkerPortal) PortalLinks.portalResolver.invoke(portalId);
                        if (portal == null) throw new java.io.IOException("This portal is no longer on the box");

                        // Insertion order is kept, so parameters reach the portal in the order
                        // added; series is sent only when positive.
                        LinkedHashMap params = new LinkedHashMap();
                        params.put("cmd", cmd);
                        if (series > 0) params.put("series", String.valueOf(series));
                        params.put("forced_storage", "undefined");
                        params.put("disable_ad", "0");
                        params.put("download", "0");

                        // The reply must be a JSON object; a null or any other kind of element
                        // counts as no link.
                        JsonElement reply = portal.request(kind, "create_link", params);
                        JsonObject record = reply instanceof JsonObject ? (JsonObject) reply : null;
                        if (record == null) throw new java.io.IOException("The portal gave no link");
                        resolved = h4.m_2.R0(r0_2.g(record, "cmd")).toString();
                        // The link may come prefixed with a player name, separated by a space.
                        int space = h4.m_2.r0(resolved, ' ', 0, false, 6);
                        // A result of 0 or less leaves the text whole, as does text passing the
                        // http check.
                        if (space > 0 && !h4.t_2.f0(resolved, "http", true)) {
                            String rest = resolved.substring(space + 1);
                            Z3.k_2.d("substring(...)", rest);
                            resolved = h4.m_2.R0(rest).toString();
                        }
                        // Checked before the cache write, so a rejected link is never stored.
                        if (h4.m_2.u0(resolved)) throw new java.io.IOException("The portal gave no link");
                        PortalLinks.linkCache.put(address, new Pair(resolved, Long.valueOf(now)));
                    }
                    HttpUrl url = null;
                    // HttpUrl.get throws IllegalArgumentException for text that is not a
                    // well-formed http or https URL; that case becomes an IOException.
                    try { url = HttpUrl.get(resolved); } catch (IllegalArgumentException ignored) {}
                    if (url == null) throw new java.io.IOException("The portal gave an unusable link");
                    Request.Builder rewritten = request.newBuilder();
                    rewritten.url(url);
                    // header replaces any User-Agent the caller set, so the server behind the link
                    // sees the set-top box agent.
                    rewritten.header("User-Agent",
                            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3");
                    return chain.proceed(rewritten.build());
                }
                case 1: {
                    Request request = chain.request();
                    // Only fills a missing agent; a User-Agent the caller set is kept.
                    if (request.header("User-Agent") == null) {
                        Request.Builder builder = request.newBuilder();
                        AtomicInteger counter = HttpClients.counter;
                        builder.header("User-Agent", HttpClients.userAgent);
                        request = builder.build();
                    }
                    return chain.proceed(request);
                }
                default: {
                    Request request = chain.request();
                    Response response;
                    // Only HttpsFailedException triggers the fallback; other throwables go
                    // straight to the outer catch.
                    try {
                        response = HttpClients.proceed(chain, request);
                    } catch (HttpsFailedException e) {
                        // Only https requests fall back to plain http.
                        HttpUrl url = request.url();
                        if (!url.isHttps()) {
                            throw e;
                        }
                        // Only the scheme changes; host, path and query carry over from the
                        // original address.
                        HttpUrl.Builder builder = url.newBuilder();
                        builder.scheme("http");
                        HttpUrl plainUrl = builder.build();
                        AtomicInteger counter = HttpClients.counter;
                        Request.Builder rewritten = request.newBuilder();
                        rewritten.url(plainUrl);
                        // The retry has no further fallback, so if it fails too that exception
                        // propagates.
                        response = HttpClients.proceed(chain, rewritten.build());
                    }
                    return response;
                }
            }
        } catch (Throwable thrown) {
            // Throws the original throwable, not a wrapper, so callers see the real IOException
            // type.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from a method that declares none. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
