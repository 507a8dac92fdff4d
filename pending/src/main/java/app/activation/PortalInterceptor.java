package app.activation;

import kotlin.Pair;
import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Three interceptors in one class, chosen by {@link #mode}.
 *
 * Mode 0 answers requests to the placeholder portal host: it asks the portal to create the
 * stream's link, caches it for eight seconds, and sends the request there with a set-top box
 * user-agent. Mode 1 adds the default user-agent to requests that have none. Any other mode
 * retries a failed https request over plain http.
 */
public final class PortalInterceptor implements B4.s_2 {
    public static final PortalInterceptor instance = new PortalInterceptor(0);
    public final int mode;

    public PortalInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public B4.B_2 a(G4.g_2 chain) {
        try {
            switch (this.mode) {
                case 0: {
                    B4.y_2 request = (B4.y_2) chain.i;
                    if (!Z3.k_2.a(request.a.d, PortalLinks.AUTHORITY)) {
                        return chain.f(request);
                    }
                    String address = request.a.i;
                    long now = android.os.SystemClock.elapsedRealtime();
                    Pair cached = (Pair) PortalLinks.linkCache.get(address);
                    String resolved = null;
                    if (cached != null && now - ((Number) cached.getSecond()).longValue() < 8000) resolved = (String) cached.getFirst();
                    if (resolved == null) {
                        ArrayList segments = request.a.f;
                        String cmd = request.a.g("cmd");
                        if (cmd == null) cmd = "";
                        String seriesValue = request.a.g("series");
                        Integer seriesInt = seriesValue != null ? h4.t_2.g0(seriesValue) : null;
                        int series = seriesInt != null ? seriesInt : 0;

                        String idSegment = (String) M3.n_2.w0(0, segments);
                        Long portalId = idSegment != null ? h4.t_2.h0(idSegment) : null;
                        if (portalId == null) throw new java.io.IOException("Bad portal address");
                        String kind = (String) M3.n_2.w0(1, segments);
                        if (kind == null) kind = "itv";

                        app.activation.StalkerPortal portal = (app.activation.StalkerPortal) PortalLinks.portalResolver.invoke(portalId);
                        if (portal == null) throw new java.io.IOException("This portal is no longer on the box");

                        N3.g_2 params = new N3.g_2();
                        params.put("cmd", cmd);
                        if (series > 0) params.put("series", String.valueOf(series));
                        params.put("forced_storage", "undefined");
                        params.put("disable_ad", "0");
                        params.put("download", "0");

                        y4.l_2 reply = portal.request(kind, "create_link", params.b());
                        y4.x_2 record = reply instanceof y4.x_2 ? (y4.x_2) reply : null;
                        if (record == null) throw new java.io.IOException("The portal gave no link");
                        resolved = h4.m_2.R0(r0_2.g(record, "cmd")).toString();
                        // The link may come prefixed with a player name, separated by a space.
                        int space = h4.m_2.r0(resolved, ' ', 0, false, 6);
                        if (space > 0 && !h4.t_2.f0(resolved, "http", true)) {
                            String rest = resolved.substring(space + 1);
                            Z3.k_2.d("substring(...)", rest);
                            resolved = h4.m_2.R0(rest).toString();
                        }
                        if (h4.m_2.u0(resolved)) throw new java.io.IOException("The portal gave no link");
                        PortalLinks.linkCache.put(address, new Pair(resolved, Long.valueOf(now)));
                    }
                    B4.r_2 url = null;
                    try { B4.q_2 builder = new B4.q_2(); builder.c(null, resolved); url = builder.a(); } catch (IllegalArgumentException ignored) {}
                    if (url == null) throw new java.io.IOException("The portal gave an unusable link");
                    B4.x_2 rewritten = request.b();
                    rewritten.g = url;
                    rewritten.n("User-Agent",
                            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3");
                    return chain.f(rewritten.h());
                }
                case 1: {
                    B4.y_2 request = (B4.y_2) chain.i;
                    if (request.c.b("User-Agent") == null) {
                        B4.x_2 builder = request.b();
                        AtomicInteger counter = HttpClients.counter;
                        builder.n("User-Agent", HttpClients.userAgent);
                        request = builder.h();
                    }
                    return chain.f(request);
                }
                default: {
                    B4.y_2 request = (B4.y_2) chain.i;
                    B4.B_2 response;
                    try {
                        response = HttpClients.proceed(chain, request);
                    } catch (HttpsFailedException e) {
                        // Only https requests fall back to plain http.
                        B4.r_2 url = request.a;
                        if (!url.j) {
                            throw e;
                        }
                        B4.q_2 builder = url.f();
                        builder.d("http");
                        B4.r_2 plainUrl = builder.a();
                        AtomicInteger counter = HttpClients.counter;
                        B4.x_2 rewritten = request.b();
                        rewritten.g = plainUrl;
                        response = HttpClients.proceed(chain, rewritten.h());
                    }
                    return response;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from a method that declares none. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
