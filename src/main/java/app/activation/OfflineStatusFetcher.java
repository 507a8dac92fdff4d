/*
 * Runs as a coroutine body that posts the device's mac and computed key as JSON to the offline.php
 * endpoint and turns the answer into a FetchResult. invokeSuspend first consults Activation's
 * cached state and makes the blocking OkHttp call only when nothing is cached. Whatever it then
 * derives, success or failure, is stored with Activation.cacheResult, so later runs return that
 * value without a request. A received response also feeds its Date header to ServerClock before
 * the body is read.
 */
package app.activation;

import android.content.Context;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts the device credentials to offline.php unless a result is already cached. */
public final class OfflineStatusFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Context context;

    /**
     * The context is kept so that create can rebuild a fresh instance for each invocation.
     */
    public OfflineStatusFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OfflineStatusFetcher(this.context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // create makes a new instance per call, so each invoke starts from its own state and then
        // runs the body synchronously with Unit as the resume value.
        return ((OfflineStatusFetcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The body is assembled before the cache check, so mac and key are computed even when the
        // cached state is returned unchanged. LinkedHashMap keeps mac before key in the serialized
        // JSON.
        Map<String, JsonElement> creds = new LinkedHashMap<>();
        Context context = this.context;
        creds.put("mac", JsonElementKt.JsonPrimitive(ActivationKt.getMac(context)));
        creds.put("key", JsonElementKt.JsonPrimitive(ActivationKt.computeKey(context, ActivationKt.getDeviceId(context))));
        JsonObject body = new JsonObject(creds);
        FetchResult state = Activation.getCachedState();
        // Any cached state, including an earlier Unreachable, skips the request; only null
        // triggers a new call.
        if (state == null) {
            Object response;
            try {
                OkHttpClient client = Network.getHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(Activation.baseUrl.concat("offline.php"));
                builder.method("POST", RequestBody.create(body.toString(), Activation.jsonMediaType));
                response = client.newCall(builder.build()).execute();
            } catch (Throwable e) {
                // Transport exceptions are wrapped as a Result failure instead of propagating, so
                // they become an Unreachable below.
                response = ResultKt.createFailure(e);
            }
            // The failure wrapped by the catch above, if the request threw
            Throwable error = response instanceof Result.Failure ? ((Result.Failure) response).exception : null;
            if (error == null) {
                Response httpResponse = (Response) response;
                Date date = httpResponse.headers().getDate("Date");
                if (date != null) {
                    // Server time is synced from the header before the body is inspected, so the
                    // sync happens even when the answer turns out empty or an error.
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
                            // The result is Ok only when "ok" exists and is a primitive that reads
                            // as boolean true; a missing key or false goes to parseErrorResponse.
                            // A non-primitive "ok" makes getJsonPrimitive throw, and that
                            // exception reaches the outer catch.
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
                        // Closes the response with the exception attached, then rethrows it, so
                        // nothing is cached on this path.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(httpResponse, e);
                    }
                }
                CloseableKt.closeFinally(httpResponse, null);
            } else {
                String message = error.getMessage();
                // A missing message falls back to the exception's class name; for example, a
                // SocketTimeoutException without a message yields
                // Unreachable("SocketTimeoutException").
                state = new Unreachable(message == null ? error.getClass().getSimpleName() : message);
            }
            Activation.cacheResult(state);
        }
        return state;
    }
}
