/*
 * Coroutine body that sends a DELETE to playlists.php with a JSON body of the device MAC, a key
 * and the playlist uid, then maps the answer to a FetchResult. create binds a fresh instance to
 * the scope, and invoke runs invokeSuspend at once; that method builds the payload, makes a
 * blocking OkHttp call and parses the reply. The result is Ok(Unit.INSTANCE) when "ok" is true and
 * Activation.parseErrorResponse otherwise. It is Unreachable when the call throws, the body is
 * null or the text is not a JSON object. The HTTP status code is never inspected, so only the body
 * decides the outcome.
 */
package app.activation;

import android.content.Context;
import kotlinx.serialization.json.JsonObjectBuilder;
import checks.Checks;
import activation.ActivationKt;
import frames.SuspendBlock;
import functions.TwoArgFunction;
import http.HttpBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import http.RequestBuilder;
import json.JsonAccess;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import params.Params;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import support.BooleanBoxing;

// Asks the server to delete the remote playlist with the given uid for this device.
public final class RemotePlaylistDeleter extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final Context context;
    public final String uid;

    public RemotePlaylistDeleter(Context context2, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
        this.uid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemotePlaylistDeleter remotePlaylistDeleter = new RemotePlaylistDeleter(this.context, this.uid, continuation);
        remotePlaylistDeleter.scope = obj;
        return remotePlaylistDeleter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemotePlaylistDeleter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The payload is built before any network work, so the MAC and key are derived even when
        // the call later fails.
        JsonObjectBuilder paramMap = new JsonObjectBuilder();
        Context context = this.context;
        Params.put(paramMap, "mac", ActivationKt.formatMacAddress(context));
        // The key salt is read again from ActivationKt on each run and passed straight into
        // buildKey with the same context.
        String keySalt = ActivationKt.getKeySalt(context);
        Params.put(paramMap, "key", ActivationKt.buildKey(context, keySalt));
        Params.put(paramMap, "uid", this.uid);
        JsonObject payload = paramMap.build();
        Response execute;
        try {
            OkHttpClient client = ImageLoader.getHttpClient();
            RequestBuilder requestBuilder = new RequestBuilder();
            // baseUrl is joined to the file name by plain concatenation, so it has to end with the
            // path separator.
            requestBuilder.url(Activation.baseUrl.concat("playlists.php"));
            // A DELETE carrying the payload's JSON text as its body, typed with
            // Activation.MEDIA_TYPE_JSON.
            requestBuilder.method("DELETE", HttpBody.create(payload.toString(), Activation.MEDIA_TYPE_JSON));
            execute = client.newCall(requestBuilder.build()).execute();
        } catch (Throwable e7) {
            // Falls back to the simple class name when the message is null, as the playlist fetch
            // does; an IOException without a message yields Unreachable("IOException").
            String message = e7.getMessage();
            if (message == null) {
                message = e7.getClass().getSimpleName();
            }
            return new Unreachable(message);
        }
        FetchResult result;
        try {
            String readBody = ImageLoader.readBody(execute);
            if (readBody == null) {
                result = new Unreachable("empty body");
            } else {
                Object parsed;
                try {
                    parsed = JsonAccess.parseObject(Activation.json.parseToJsonElement(readBody));
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // A parse failure is held as a Result failure and is treated like an answer that is
                // not a JSON object.
                JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                if (jsonObject == null) {
                    result = new Unreachable("unparseable answer");
                } else {
                    JsonElement jsonElement = (JsonElement) jsonObject.get("ok");
                    // The success value is Unit.INSTANCE; nothing else from the answer is kept.
                    result = (jsonElement != null ? Checks.areEqual(JsonAccess.asBoolean(JsonAccess.asPrimitive(jsonElement)), Boolean.TRUE) : false) ? new Ok(Unit.INSTANCE) : Activation.parseErrorResponse(jsonObject);
                }
            }
        } catch (Throwable th) {
            // The response is closed with the throwable before it propagates; the normal path
            // closes it with null afterwards.
            try {
                throw th;
            } finally {
                BooleanBoxing.closeFinally(execute, th);
            }
        }
        BooleanBoxing.closeFinally(execute, null);
        return result;
    }
}
