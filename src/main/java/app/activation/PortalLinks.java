package app.activation;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stream addresses under a placeholder host. {@link PortalInterceptor} answers requests to it
 * by asking the portal for the channel's real link, cached here by address.
 */
public abstract class PortalLinks {
    public static final String AUTHORITY = "portal.tvbox.example";

    public static volatile Function1 portalResolver = EmptyPortalLookup.instance;

    public static final ConcurrentHashMap linkCache = new ConcurrentHashMap();

    /** A stream's address, for the rest of the app to begin a channel with. */
    public static String buildUrl(long portal, String kind, String cmd, int series) {
        Z3.k_2.e("cmd", cmd);
        android.net.Uri.Builder builder = new android.net.Uri.Builder()
                .scheme("http")
                .authority(AUTHORITY)
                .appendPath(String.valueOf(portal))
                .appendPath(kind)
                .appendQueryParameter("cmd", cmd);
        if (series > 0) builder.appendQueryParameter("series", String.valueOf(series));
        String string = builder.build().toString();
        Z3.k_2.d("toString(...)", string);
        return string;
    }
}
