/*
 * Coroutine body that requests playlist.php through Activation.buildRequest and turns the HTTP
 * answer into a FetchResult. create binds a fresh instance to the coroutine scope, and invoke runs
 * it at once through invokeSuspend, which makes a blocking OkHttp call. A call that throws becomes
 * Unreachable; otherwise the body is parsed as a JSON object whose "ok" flag chooses between a
 * parsed playlist and Activation.parseErrorResponse. Once a response exists, it is closed on both
 * the normal and the throwing path.
 */
package app.activation;

import android.content.Context;
import checks.Checks;
import frames.SuspendBlock;
import functions.TwoArgFunction;
import okhttp3.Response;
import json.JsonAccess;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import support.BooleanBoxing;

// Loads the remote playlist of this device; 204 or a missing "playlist" yields Ok(null).
public final class PlaylistFetcher extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final Context context;

    public PlaylistFetcher(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistFetcher playlistFetcher = new PlaylistFetcher(this.context, continuation);
        playlistFetcher.scope = obj;
        return playlistFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Response execute;
        try {
            execute = ImageLoader.getHttpClient().newCall(Activation.buildRequest(context, "playlist.php")).execute();
        } catch (Throwable e7) {
            // The exception message becomes the cause; when it is null the simple class name is
            // used instead, so an IOException without a message yields Unreachable("IOException").
            String message = e7.getMessage();
            if (message == null) {
                message = e7.getClass().getSimpleName();
            }
            return new Unreachable(message);
        }
        FetchResult result;
        try {
            // Checked before the body is read, so a 204 answer never reaches the JSON parser.
            if (execute.code() == 204) {
                result = new Ok(null);
            } else {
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
                    JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                    if (jsonObject == null) {
                        result = new Unreachable("unparseable answer");
                    } else {
                        JsonElement jsonElement = (JsonElement) jsonObject.get("ok");
                        // Success needs "ok" to be a JSON primitive that asBoolean maps to true; a
                        // missing "ok" key or any other value goes to the error parser.
                        if (!(jsonElement != null ? Checks.areEqual(JsonAccess.asBoolean(JsonAccess.asPrimitive(jsonElement)), Boolean.TRUE) : false)) {
                            result = Activation.parseErrorResponse(jsonObject);
                        } else {
                            JsonElement playlistElement = (JsonElement) jsonObject.get("playlist");
                            if (playlistElement != null) {
                                result = new Ok(Activation.parsePlaylist(JsonAccess.parseObject(playlistElement)));
                            } else {
                                result = new Ok(null);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // On any throwable the response is closed with that throwable handed to closeFinally,
            // and then the same throwable propagates.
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
