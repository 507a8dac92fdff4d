/*
 * A coroutine body that probes one stream URL with a ranged GET through the OkHttp client held by
 * ImageLoader, and turns the answer into a message for the user. Status codes 401, 403, 429 and
 * 509 yield null. A 404 or any other failed status yields a text that includes the code, and a
 * successful answer is checked for the MPEG-TS byte 0x47. Every exception, from the network or
 * from reading the body, is caught and also gives null. So null means only that nothing was found
 * against the stream, not that it plays.
 */
package app.sync;

import app.activation.ImageLoader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Requests the first bytes of a stream and returns a message explaining why it cannot
// be played, or null when nothing speaks against it
public final class StreamProbe
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;
    public final PlaylistRepository repository;

    public StreamProbe(Continuation completion, String url, PlaylistRepository repository) {
        super(2, completion);
        this.url = url;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StreamProbe coroutine = new StreamProbe(completion, this.url, this.repository);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)value;
        return ((StreamProbe)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutine = (CoroutineScope)this.scope;
        Object fallback = null;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(this.url);
            AtomicInteger requestCounter = ImageLoader.requestCounter;
            builder.header("User-Agent", ImageLoader.userAgent);
            // Asks for the first 16 KiB only. A server that ignores Range answers 200 with the
            // full body, which is still accepted, since at most 4096 bytes are read.
            builder.header("Range", "bytes=0-16383");
            Request request = builder.build();
            OkHttpClient httpClient = (OkHttpClient)ImageLoader.xmlParser.getValue();
            Response response = httpClient.newCall(request).execute();
            Object running;
            try {
                int responseCode = response.code();
                // These codes are not reported as a stream problem; the probe returns null for
                // them, just as for a playable stream.
                if (responseCode == 401 || responseCode == 403 || responseCode == 429 || responseCode == 509) {
                    running = null;
                } else if (responseCode == 404) {
                    running = "The provider does not have this playlist's streams (HTTP 404).";
                } else if (!response.isSuccessful() && responseCode != 206) {
                    running = "The provider refused to play this playlist's streams (HTTP " + responseCode + ").";
                } else {
                    running = null;
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        BufferedSource bufferedSource = responseBody.source();
                        if (bufferedSource != null) {
                            // Up to 4096 of the 16384 requested bytes; a shorter answer gives a shorter
                            // sample. request() makes the source read them before the buffer is taken.
                            bufferedSource.request(Math.min(4096L, 16384L)); byte[] bytes = bufferedSource.getBuffer().readByteArray(Math.min(4096L, bufferedSource.getBuffer().size()));
                            // With fewer than 512 bytes, for example a short error page, no check
                            // is made and the result stays null.
                            if (bytes.length >= 512) {
                                // A payload of 512 bytes or more without any 0x47 byte (the MPEG-TS sync byte) is reported
                                boolean hasSyncByte = false;
                                for (byte element : bytes) {
                                    // 71 is 0x47, which is also the ASCII letter G, so a text body
                                    // containing a capital G passes the check.
                                    if (element == 71) {
                                        hasSyncByte = true;
                                        break;
                                    }
                                }
                                if (!hasSyncByte) {
                                    // The message comes from the app's string resources, read
                                    // through the repository's Context.
                                    running = this.repository.context.getString(2131624181);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable throwable2) {
                    // Closes the response with the original throwable attached before rethrowing,
                    // so the connection is released on failure too. The outer catch then turns the
                    // failure into null.
                    CloseableKt.closeFinally(response, throwable);
                    throw throwable2;
                }
            }
            CloseableKt.closeFinally(response, null);
            outcome = running;
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        return !(outcome instanceof Result.Failure) ? outcome : fallback;
    }
}
