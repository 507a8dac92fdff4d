/*
 * Runs as a coroutine body that sends one playlist's settings, together with the device's mac and
 * computed key, as a JSON POST to playlists.php and maps the reply to a FetchResult. Which fields
 * are sent depends on type: "xtream" and "stalker" send host credentials, and any other type sends
 * a url and an optional epg. The request goes out only when Activation has no cached state;
 * otherwise the cached value is returned and nothing is sent. Response handling follows
 * OfflineStatusFetcher: the Date header is synced to ServerClock, the body is parsed, and the
 * outcome, including failures, is cached through Activation.cacheResult.
 */
package app.activation;

import android.content.Context;

import java.util.Date;

import app.App;
import clock.ServerClock;
import activation.ActivationKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts a playlist's settings to playlists.php unless a result is already cached. */
public final class PlaylistUploader extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * These hold the captured playlist settings; create copies all of them into each new instance,
     * and only invokeSuspend reads them.
     */
    public final boolean $active;
    public final Context $context;
    public final String $uid;
    public final String $name;
    public final String $type;
    public final String $host;
    public final String $user;
    public final String $pass;
    public final String $portalMac;
    public final String $url;
    public final String $epg;

    public PlaylistUploader(boolean active, Context $context, String uid, String name, String type, String host, String user, String pass, String portalMac, String url, String epg, Continuation continuation) {
        super(2, continuation);
        this.$active = active;
        this.$context = $context;
        this.$uid = uid;
        this.$name = name;
        this.$type = type;
        this.$host = host;
        this.$user = user;
        this.$pass = pass;
        this.$portalMac = portalMac;
        this.$url = url;
        this.$epg = epg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistUploader(this.$active, this.$context, this.$uid, this.$name, this.$type, this.$host, this.$user, this.$pass, this.$portalMac, this.$url, this.$epg, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Each invoke builds a fresh instance through create and runs the body synchronously.
        return ((PlaylistUploader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // active is sent on every call, as a JSON boolean.
        builder.put("active", JsonElementKt.JsonPrimitive(Boolean.valueOf(this.$active)));
        Context context = this.$context;
        JsonElementBuildersKt.put(builder, "mac", ActivationKt.getMac(context));
        JsonElementBuildersKt.put(builder, "key", ActivationKt.computeKey(context, ActivationKt.getDeviceId(context)));
        JsonElementBuildersKt.put(builder, "uid", this.$uid);
        // Names longer than 40 characters are truncated, so a 50-character name is sent as its
        // first 40.
        JsonElementBuildersKt.put(builder, "name", StringsKt.take(this.$name, 40));
        String type = this.$type;
        JsonElementBuildersKt.put(builder, "type", type);
        // type is compared with equals, so it must not be null. The match is case-sensitive, so
        // "Xtream" falls into the url branch.
        if (type.equals("xtream") || type.equals("stalker")) {
            JsonElementBuildersKt.put(builder, "host", this.$host);
            JsonElementBuildersKt.put(builder, "user", this.$user);
            JsonElementBuildersKt.put(builder, "pass", this.$pass);
            // portal_mac is added only for stalker and only when it is non-blank; xtream never
            // sends it.
            if (type.equals("stalker") && !StringsKt.isBlank(this.$portalMac)) {
                JsonElementBuildersKt.put(builder, "portal_mac", this.$portalMac);
            }
        }
        else {
            // Every type other than xtream and stalker sends url unconditionally, and sends epg
            // only when it has non-whitespace content.
            JsonElementBuildersKt.put(builder, "url", this.$url);
            if (!StringsKt.isBlank(this.$epg)) {
                JsonElementBuildersKt.put(builder, "epg", this.$epg);
            }
        }
        JsonObject body = builder.build();
        // The body is built before this check, so a cached state skips the upload entirely. That
        // state, possibly an earlier failure, is returned instead.
        FetchResult state = Activation.getCachedState();
        if (state == null) {
            Object response;
            try {
                OkHttpClient client = Network.getHttpClient();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(Activation.baseUrl.concat("playlists.php"));
                requestBuilder.method("POST", RequestBody.create(body.toString(), Activation.jsonMediaType));
                response = client.newCall(requestBuilder.build()).execute();
            } catch (Throwable e) {
                // Transport exceptions are wrapped instead of thrown and end as an Unreachable,
                // which is cached too.
                response = ResultKt.createFailure(e);
            }
            // The failure wrapped by the catch above, if the request threw
            Throwable error = response instanceof Result.Failure ? ((Result.Failure) response).exception : null;
            if (error == null) {
                Response httpResponse = (Response) response;
                Date date = httpResponse.headers().getDate("Date");
                if (date != null) {
                    // The clock sync runs before the body is read, so any response carrying a Date
                    // header updates it, even an error reply.
                    ServerClock.sync(App.getInstance(), date.getTime());
                }
                try {
                    String text = Network.readBody(httpResponse);
                    if (text == null) {
                        state = new Unreachable("empty body");
                    } else {
                        Object parsed;
                        try {
                            parsed = JsonElementKt.getJsonObject(Activation.json.parseToJsonElement(text));
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        JsonObject json = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                        if (json == null) {
                            state = new Unreachable("unparseable answer");
                        } else {
                            JsonElement okElement = json.get("ok");
                            // Only a present "ok" that reads as boolean true counts as success.
                            // The reply carries no data, so Ok holds Unit.
                            if (okElement != null
                                    ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(okElement)), Boolean.TRUE)
                                    : false) {
                                state = new Ok(Unit.INSTANCE);
                            } else {
                                state = Activation.parseErrorResponse(json);
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        // Closes the response with the exception attached and rethrows, so
                        // cacheResult is skipped on this path.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(httpResponse, e);
                    }
                }
                CloseableKt.closeFinally(httpResponse, null);
            } else {
                String message = error.getMessage();
                // If the exception has no message, its simple class name is used.
                state = new Unreachable(message == null ? error.getClass().getSimpleName() : message);
            }
            Activation.cacheResult(state);
        }
        return state;
    }
}
