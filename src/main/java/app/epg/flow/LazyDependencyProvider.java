/*
 * Builds on demand whatever its integer kind selects, as a no-argument function. Some kinds reset
 * or set shared state flows. Others return state holders from createState, fixed device or scale
 * settings, a loaded secret key, or HTTP clients, each client with its own timeouts, protocols,
 * dispatcher limits and interceptor. Nothing is cached here: every invoke re-runs the chosen
 * branch, so kinds that use new hand back a fresh object each time. Kinds 3 and 21 instead return
 * whatever the HttpClients holders yield.
 */
package app.epg.flow;

import kotlin.Unit;
import app.flag.PosterComposablesKt;
import app.flag.DeviceProfile;
import app.flag.InputType;
import app.flag.ScreenScaleFactors;
import app.flag.WindowSizeClass;

import app.channels3.ChannelScreens;

import runtime.EmptyComposerKey;

import app.series.SeriesLayout;

import android.util.Base64;

import com.telrevo.iptvqueen.IptvQueenApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.SecretKey;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.activation.HttpClients;

import common.SharedDefaults;

import kotlin.jvm.functions.Function0;

/**
 * Lazy factories and callbacks selected by {@code kind}.
 */
public final class LazyDependencyProvider implements Function0 {
    /**
     * Chooses the branch that invoke runs and is set once by the constructor. Kinds 0 to 28 have
     * their own cases. Any other value, negatives included, falls to the default case and returns
     * SharedDefaults.INSTANCE.
     */
    public final int kind;

    public LazyDependencyProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The return type is Object, so a caller must cast the result to what its kind produces: Unit,
     * null, Boolean, DeviceProfile, ScreenScaleFactors, HttpClient, SecretKey, crypto.ByteKey or a
     * created state holder.
     */
    @Override
    public final Object invoke() {
        // Only kind 22 reads this, and nothing assigns it, so it stays null.
        Object fallback = null;
        Unit unit = base.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both clear errorMessage and return Unit.
                app.AppGlobals.errorMessage.setValue(null);
                return unit;
            case 1:
                app.AppGlobals.errorMessage.setValue(null);
                return unit;
            case 2:
                {
                    float iconSize = PosterComposablesKt.iconSize;
                    return unit;
                }
            case 3:
                return (http.HttpClient) HttpClients.alternateClient.getValue();
            case 4:
                // Each call builds a new DeviceProfile with remote input, the expanded window size
                // class and false as its third argument.
                return new DeviceProfile(InputType.REMOTE, WindowSizeClass.EXPANDED, false);
            case 5:
                // Each call builds a new ScaleFactors object from 960 by 540, false and 1.0.
                return new ScreenScaleFactors(960.0F, 540.0F, false, 1.0F);
            case 6:
                {
                    MutableStateFlow loaded = state.AppSignals.loaded;
                    Boolean value = Boolean.TRUE;
                    MutableStateFlow enabled = state.AppSignals.enabled;
                    // getClass() throws NullPointerException if the enabled flow is null, so
                    // setValue is never reached on a null reference.
                    enabled.getClass();
                    enabled.setValue(value);
                    return unit;
                }
            case 7:
                // Kind 7 changes nothing; it leaves the switch and gets Unit from the return after
                // it.
                break;
            case 8:
                {
                    MutableStateFlow loaded = state.AppSignals.loaded;
                    Boolean value = Boolean.TRUE;
                    MutableStateFlow enabled = state.AppSignals.enabled;
                    enabled.getClass();
                    enabled.setValue(value);
                    // Breaking instead of returning still yields Unit through the statement after
                    // the switch, so kinds 6 and 8 both set enabled to TRUE and both return Unit.
                    break;
                }
            case 9:
                {
                    float baseSize = ChannelScreens.baseSize;
                    return unit;
                }
            case 10:
                // Kinds 10, 16 and 18 return holders from createState with the structural policy:
                // false here and 0 for the other two.
                return runtime.Composables.createState(Boolean.FALSE, EmptyComposerKey.structuralPolicy);
            case 11:
                {
                    float baseSize = ChannelScreens.baseSize;
                    // Kinds 11 and 20 return null and kind 12 returns Boolean.FALSE, so callers of
                    // these kinds get no Unit.
                    return null;
                }
            case 12:
                {
                    float baseSize = ChannelScreens.baseSize;
                    return Boolean.FALSE;
                }
            case 13:
                {
                    float baseSize = panels.PanelScreens.baseSize;
                    return unit;
                }
            case 14:
                {
                    float baseSize = app.playback2.PlaybackLayout.baseSize;
                    return unit;
                }
            case 15:
                return unit;
            case 16:
                return runtime.Composables.createState(0, EmptyComposerKey.structuralPolicy);
            case 17:
                {
                    float baseSize = SeriesLayout.baseSize;
                    return unit;
                }
            case 18:
                return runtime.Composables.createState(0, EmptyComposerKey.structuralPolicy);
            case 19:
                {
                    float baseSize = app.vod.VodLayout.baseSize;
                    return unit;
                }
            case 20:
                return null;
            case 21:
                {
                    int initFlag = IptvQueenApp.initFlag;
                    AtomicInteger counter = HttpClients.requestCounter;
                    // Returns the value held by HttpClients.defaultClient without building a
                    // client. Kind 28 derives its own client from this same value.
                    return (http.HttpClient) HttpClients.defaultClient.getValue();
                }
            case 22:
                {
                    Object keyResult;
                    try {
                        // Any Throwable from load, checked or unchecked, is caught and passed to
                        // ResultHolder.failure, so this kind does not throw load errors to its
                        // caller.
                        keyResult = state.SecretKeys.load();
                    } catch (Throwable th) {
                        keyResult = base.ResultHolder.failure(th);
                    }
                    // A failed load yields null instead of the key.
                    return (SecretKey) (!(keyResult instanceof kotlin.Result.Failure) ? keyResult : fallback);
                }
            case 23:
                // Decodes the embedded Base64 text with flag 2, which is Base64.NO_WRAP. The bytes
                // go into a new crypto.ByteKey on each call.
                return new crypto.ByteKey(Base64.decode("uErEpEqLALj1AOYPUod87yypnm81BvKzt78p5dPwzGw=", 2));
            case 24:
                {
                    // Starts from a new empty builder rather than HttpClients.baseClient(), so no
                    // base-client settings apply. It sets an 8-second connect timeout and a
                    // 120-second read timeout, and turns on redirects, SSL redirects and
                    // connection-failure retries.
                    http.HttpClientBuilder builder = new http.HttpClientBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    checks.Checks.checkParameter("unit", timeUnit);
                    builder.connectTimeout = httputil.HttpUtil.checkDuration("timeout", 8L, timeUnit);
                    builder.readTimeout = httputil.HttpUtil.checkDuration("timeout", 120L, timeUnit);
                    builder.followRedirects = true;
                    builder.followSslRedirects = true;
                    builder.retryOnConnectionFailure = true;
                    // Interceptor kind 1 is used only by this client. Kind 26 adds DEFAULT and
                    // kind 27 adds kind 2.
                    app.activation.ClientInterceptor interceptor = new app.activation.ClientInterceptor(1);
                    builder.interceptors.add(interceptor);
                    return new http.HttpClient(builder);
                }
            case 25:
                {
                    AtomicInteger counter = HttpClients.requestCounter;
                    // Takes its settings from the base client, then limits it to HTTP/1.1 with the
                    // TLS and cleartext connection specs.
                    http.HttpClientBuilder builder = new http.HttpClientBuilder(HttpClients.baseClient());
                    http.Protocol http11 = http.Protocol.HTTP_1_1;
                    // A mutable list is needed because SPDY_3 is removed from it below.
                    ArrayList protocols = collections.CollectionsKt.toMutableList(lists.Lists.of(http11));
                    http.Protocol priorKnowledge = http.Protocol.H2_PRIOR_KNOWLEDGE;
                    // The checks enforce these rules for a protocol list: it needs
                    // h2_prior_knowledge or http/1.1, h2_prior_knowledge must stand alone, and
                    // http/1.0 and null are refused. The single entry [HTTP_1_1] passes all four
                    // checks: it contains http/1.1, has no prior-knowledge entry, no http/1.0 and
                    // no null.
                    if (!protocols.contains(priorKnowledge) && !protocols.contains(http11)) {
                        String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocols;
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (protocols.contains(priorKnowledge) && protocols.size() > 1) {
                        String message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocols;
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (protocols.contains(http.Protocol.HTTP_1_0)) {
                        String message = "protocols must not contain http/1.0: " + protocols;
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (protocols.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null");
                    }
                    // Removing SPDY_3 leaves [HTTP_1_1] as it is, because that entry was never in
                    // the list.
                    protocols.remove(http.Protocol.SPDY_3);
                    // routeDatabase is set to null only when the new list differs from the
                    // builder's current protocols; an equal list keeps it.
                    if (!protocols.equals(builder.protocols)) {
                        builder.routeDatabase = null;
                    }
                    List protocolList = Collections.unmodifiableList(protocols);
                    checks.Checks.checkExpression("unmodifiableList(protocolsCopy)", protocolList);
                    builder.protocols = protocolList;
                    List specs = collections.ArraysKt.listOf(new http.ConnectionSpec[]{http.ConnectionSpec.tls, http.ConnectionSpec.cleartext});
                    // The connection specs follow the same rule: the TLS and cleartext pair
                    // replaces the builder's specs, and a differing list also nulls routeDatabase.
                    if (!specs.equals(builder.connectionSpecs)) {
                        builder.routeDatabase = null;
                    }
                    builder.connectionSpecs = httputil.HttpUtil.immutableList(specs);
                    return new http.HttpClient(builder);
                }
            case 26:
                {
                    AtomicInteger counter = HttpClients.requestCounter;
                    // Derived from the base client. It sets a 15-second connect timeout and a
                    // 20-second read timeout, a ConnectionPool built with 1 and seconds, and adds
                    // the DEFAULT interceptor.
                    http.HttpClientBuilder builder = new http.HttpClientBuilder(HttpClients.baseClient());
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    checks.Checks.checkParameter("unit", timeUnit);
                    builder.connectTimeout = httputil.HttpUtil.checkDuration("timeout", 15L, timeUnit);
                    builder.readTimeout = httputil.HttpUtil.checkDuration("timeout", 20L, timeUnit);
                    builder.connectionPool = new support.ConnectionPool(1, timeUnit);
                    app.activation.ClientInterceptor defaultInterceptor = app.activation.ClientInterceptor.DEFAULT;
                    builder.interceptors.add(defaultInterceptor);
                    return new http.HttpClient(builder);
                }
            case 27:
                {
                    AtomicInteger counter = HttpClients.requestCounter;
                    // Stricter limits than kind 26: 4 seconds to connect, 15 seconds for the whole
                    // call, 30 seconds to read, and a ping interval of 5 seconds.
                    http.HttpClientBuilder builder = new http.HttpClientBuilder(HttpClients.baseClient());
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    checks.Checks.checkParameter("unit", timeUnit);
                    builder.readTimeout = httputil.HttpUtil.checkDuration("timeout", 30L, timeUnit);
                    builder.callTimeout = httputil.HttpUtil.checkDuration("timeout", 15L, timeUnit);
                    builder.pingInterval = httputil.HttpUtil.checkDuration("interval", 5L, timeUnit);
                    builder.connectTimeout = httputil.HttpUtil.checkDuration("timeout", 4L, timeUnit);
                    app.activation.ClientInterceptor interceptor = new app.activation.ClientInterceptor(2);
                    builder.interceptors.add(interceptor);
                    // A new dispatcher replaces the builder's own and caps this client at 4
                    // concurrent requests in total and 4 per host.
                    http.Dispatcher dispatcher = new http.Dispatcher();
                    dispatcher.setMaxRequests(4);
                    dispatcher.setMaxRequestsPerHost(4);
                    builder.dispatcher = dispatcher;
                    return new http.HttpClient(builder);
                }
            case 28:
                {
                    AtomicInteger counter = HttpClients.requestCounter;
                    // Starts from the default client instead of baseClient() and changes only the
                    // dispatcher, which is limited to 2 requests in total and 2 per host.
                    http.HttpClientBuilder builder = new http.HttpClientBuilder((http.HttpClient) HttpClients.defaultClient.getValue());
                    http.Dispatcher dispatcher = new http.Dispatcher();
                    dispatcher.setMaxRequests(2);
                    dispatcher.setMaxRequestsPerHost(2);
                    builder.dispatcher = dispatcher;
                    return new http.HttpClient(builder);
                }
            default:
                return SharedDefaults.INSTANCE;
        }
        // Reached only by kinds 7 and 8, the only cases that break out of the switch.
        return unit;
    }
}
