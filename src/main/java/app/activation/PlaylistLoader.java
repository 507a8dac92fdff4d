/*
 * Runs as a coroutine body that requests the account's playlists through Activation.buildRequest
 * and returns either Ok holding a list of RemotePlaylist or an error state. It neither reads nor
 * writes Activation's cached state and does not sync the server clock. A successful answer instead
 * refreshes Activation.cachedKeySalt. Items that fail to parse or have a blank uid are dropped
 * without failing the whole load.
 */
package app.activation;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Response;

/** Fetches the playlists saved in the account from playlists.php?stalker=1. */
public final class PlaylistLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * Holds the value passed to create.
     */
    public Object scope;
    public final Context context;

    public PlaylistLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaylistLoader loader = new PlaylistLoader(this.context, continuation);
        // create copies its argument into scope, and invoke goes through create, so each run gets
        // its own instance.
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PlaylistLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Context context = this.context;
        Object response;
        try {
            response = Network.getHttpClient().newCall(Activation.buildRequest(context, "playlists.php?stalker=1")).execute();
        } catch (Throwable e) {
            // Transport exceptions become a Result failure and end as an Unreachable that is
            // returned directly and not cached.
            response = ResultKt.createFailure(e);
        }
        // The failure wrapped by the catch above, if the request threw
        Throwable error = response instanceof Result.Failure ? ((Result.Failure) response).exception : null;
        if (error == null) {
            Response httpResponse = (Response) response;
            Object answer;
            try {
                String text = Network.readBody(httpResponse);
                if (text == null) {
                    answer = new Unreachable("empty body");
                } else {
                    Object parsed;
                    try {
                        parsed = JsonElementKt.getJsonObject(Activation.json.parseToJsonElement(text));
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    JsonObject json = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                    if (json == null) {
                        answer = new Unreachable("unparseable answer");
                    } else {
                        JsonElement okElement = json.get("ok");
                        // A missing "ok" key, or any value other than boolean true, is handed to
                        // parseErrorResponse.
                        if (okElement != null
                                ? !Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(okElement)), Boolean.TRUE)
                                : true) {
                            answer = Activation.parseErrorResponse(json);
                        } else {
                            // The salt is replaced only on a successful answer and before the
                            // playlists are read, so it updates even if the list turns out empty.
                            Activation.cachedKeySalt = Activation.parseKeySalt(json);
                            JsonElement playlistsElement = json.get("playlists");
                            // A missing "playlists" key yields an empty list. A value that is
                            // present but not an array makes getJsonArray throw into the outer
                            // catch.
                            JsonArray array = playlistsElement != null ? JsonElementKt.getJsonArray(playlistsElement) : null;
                            Iterable<JsonElement> items = array == null ? CollectionsKt.<JsonElement>emptyList() : array;
                            ArrayList<RemotePlaylist> playlists = new ArrayList<>();
                            for (JsonElement item : items) {
                                Object playlist;
                                try {
                                    // Each item is parsed on its own; an item that is not an
                                    // object, or that parsePlaylist rejects, becomes null and is
                                    // skipped.
                                    playlist = Activation.parsePlaylist(JsonElementKt.getJsonObject(item));
                                } catch (Throwable e) {
                                    playlist = ResultKt.createFailure(e);
                                }
                                if (playlist instanceof Result.Failure) {
                                    playlist = null;
                                }
                                RemotePlaylist remotePlaylist = (RemotePlaylist) playlist;
                                if (remotePlaylist != null) {
                                    playlists.add(remotePlaylist);
                                }
                            }
                            ArrayList<RemotePlaylist> withUid = new ArrayList<>();
                            // This second pass drops entries whose uid is empty or whitespace. For
                            // example, three items where one is a string and one has uid " " leave
                            // a list of one.
                            for (RemotePlaylist playlist : playlists) {
                                if (!StringsKt.isBlank(playlist.uid)) {
                                    withUid.add(playlist);
                                }
                            }
                            answer = new Ok(withUid);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    // Closes the response with the error attached, then rethrows, so unexpected
                    // failures propagate to the caller instead of becoming an Unreachable.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(httpResponse, e);
                }
            }
            CloseableKt.closeFinally(httpResponse, null);
            return answer;
        }
        String message = error.getMessage();
        // An exception without a message is reported by its simple class name.
        return new Unreachable(message == null ? error.getClass().getSimpleName() : message);
    }
}
