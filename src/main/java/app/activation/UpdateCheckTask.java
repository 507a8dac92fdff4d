/*
 * Coroutine body that posts the device mac, with platform androidtv, as JSON to update-check.php
 * under Activation.baseUrl. It turns the reply into ActivationSuccess or ActivationError. When the
 * response carries a Date header, that time is saved through ServerClock.save. A transport error,
 * an empty body and JSON that won't parse each become ActivationError with a fixed or
 * exception-derived reason. A parsed object whose particular field is Boolean.TRUE becomes
 * ActivationSuccess, and any other object goes to Activation.parseErrorResponse.
 */
package app.activation;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import activation.ActivationKt;
import android.content.Context;
import app.AppGlobals;
import app.clock.ServerClock;

import java.util.Date;
import java.util.LinkedHashMap;

/** يرسل mac والمنصّة إلى الخادم ويعيد نتيجة فحص التحديث. */
public final class UpdateCheckTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;

    public UpdateCheckTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCheckTask(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }

    public final Object g(Object obj, Object obj2) {
        UpdateCheckTask task = (UpdateCheckTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);

        // LinkedHashMap keeps mac ahead of platform in the serialized body.
        LinkedHashMap params = new LinkedHashMap();
        params.put("mac", JsonElementKt.JsonPrimitive(ActivationKt.getMac(this.context)));
        params.put("platform", JsonElementKt.JsonPrimitive("androidtv"));
        JsonObject body = new JsonObject(params);

        String path = Activation.baseUrl
                .concat("update-check.php");
        Object execute;
        try {
            OkHttpClient client = HttpSupport.getHttpClient();
            B4.x_2 builder = new B4.x_2();
            builder.q(path);
            builder.p("POST", B4.b_2.c(body.toString(), Activation.MEDIA_TYPE_JSON));
            execute = client.newCall(builder.h()).execute();
        } catch (Throwable th) {
            // Any throwable from building or running the call is stored in execute, and L3.l_2.a
            // then returns it as error.
            execute = L3.a_2.b(th);
        }
        Throwable error = L3.l_2.a(execute);
        Object result;
        if (error != null) {
            String message = error.getMessage();
            result = new ActivationError(message != null ? message : error.getClass().getSimpleName());
        } else {
            Response response = (Response) execute;
            // The Date header is saved before the body is read, so error replies still update
            // ServerClock when the header parses.
            Date date = response.headers().getDate("Date");
            if (date != null) {
                ServerClock.save(AppGlobals.getAppContext(), date.getTime());
            }
            Throwable failure = null;
            try {
                String body2 = HttpSupport.readBody(response);
                if (body2 == null) {
                    result = new ActivationError("empty body");
                } else {
                    Object decode;
                    try {
                        decode = y4.m_2.d(Activation.json.parseToJsonElement(body2));
                    } catch (Throwable th) {
                        decode = L3.a_2.b(th);
                    }
                    // A Result.Failure from parsing becomes null, and so does any missing value;
                    // everything else is cast to JsonObject.
                    JsonObject json = (JsonObject) (decode instanceof kotlin.Result.Failure ? null : decode);
                    if (json == null) {
                        result = new ActivationError("unparseable answer");
                    } else {
                        JsonElement okElement = (JsonElement) json.get("");
                        // The success flag depends only on whether the reply has an update key,
                        // not on its value, so even a JSON null counts.
                        result = (okElement != null && Z3.k_2.a(y4.m_2.b(y4.m_2.e(okElement)), Boolean.TRUE))
                                ? new ActivationSuccess(json.get("update") != null)
                                : Activation.parseErrorResponse(json);
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                // The response and any failure from reading it go to J4.d_2.j in the finally
                // block.
                J4.d_2.j(response, failure);
            }
        }
        return result;
    }
}
