package http;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient.Builder with its settings as fields, as OkHttp keeps them. Timeouts are in
 * milliseconds; a null routeDatabase starts a fresh one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HttpClientBuilder {
    final OkHttpClient.Builder builder;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int callTimeout;
    public int pingInterval;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public boolean retryOnConnectionFailure;
    public final List interceptors;
    public final List networkInterceptors;
    public List protocols;
    public List connectionSpecs;
    public Object routeDatabase;
    public Object connectionPool;
    public Dispatcher dispatcher;

    public HttpClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    /** The settings of an existing client, as client.newBuilder() gives them. */
    public HttpClientBuilder(OkHttpClient client) {
        this(client.newBuilder());
    }

    private HttpClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        connectTimeout = builder.getConnectTimeout$okhttp();
        readTimeout = builder.getReadTimeout$okhttp();
        writeTimeout = builder.getWriteTimeout$okhttp();
        callTimeout = builder.getCallTimeout$okhttp();
        pingInterval = builder.getPingInterval$okhttp();
        followRedirects = builder.getFollowRedirects$okhttp();
        followSslRedirects = builder.getFollowSslRedirects$okhttp();
        retryOnConnectionFailure = builder.getRetryOnConnectionFailure$okhttp();
        interceptors = builder.getInterceptors$okhttp();
        networkInterceptors = builder.getNetworkInterceptors$okhttp();
        protocols = new ArrayList();
        for (okhttp3.Protocol p : builder.getProtocols$okhttp()) {
            protocols.add(Protocol.of(p));
        }
        connectionSpecs = new ArrayList();
        for (okhttp3.ConnectionSpec s : builder.getConnectionSpecs$okhttp()) {
            connectionSpecs.add(new ConnectionSpec(s));
        }
        routeDatabase = builder.getRouteDatabase$okhttp();
        connectionPool = builder.getConnectionPool$okhttp();
    }

    OkHttpClient.Builder apply() {
        builder.setConnectTimeout$okhttp(connectTimeout);
        builder.setReadTimeout$okhttp(readTimeout);
        builder.setWriteTimeout$okhttp(writeTimeout);
        builder.setCallTimeout$okhttp(callTimeout);
        builder.setPingInterval$okhttp(pingInterval);
        builder.setFollowRedirects$okhttp(followRedirects);
        builder.setFollowSslRedirects$okhttp(followSslRedirects);
        builder.setRetryOnConnectionFailure$okhttp(retryOnConnectionFailure);
        List<okhttp3.Protocol> realProtocols = new ArrayList<>();
        for (Object p : protocols) {
            realProtocols.add(((Protocol) p).protocol);
        }
        builder.setProtocols$okhttp(okhttp3.internal.Util.toImmutableList(realProtocols));
        List<okhttp3.ConnectionSpec> realSpecs = new ArrayList<>();
        for (Object s : connectionSpecs) {
            realSpecs.add(((ConnectionSpec) s).spec);
        }
        builder.setConnectionSpecs$okhttp(okhttp3.internal.Util.toImmutableList(realSpecs));
        builder.setRouteDatabase$okhttp((okhttp3.internal.connection.RouteDatabase) routeDatabase);
        builder.setConnectionPool$okhttp(connectionPool instanceof support.ConnectionPool
                ? ((support.ConnectionPool) connectionPool).pool : (okhttp3.ConnectionPool) connectionPool);
        if (dispatcher != null) {
            builder.setDispatcher$okhttp(dispatcher.dispatcher);
        }
        return builder;
    }
}
