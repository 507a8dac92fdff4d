package app.activation;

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
public final class UpdateCheckTask extends SuspendLambda implements Y3.e_2 {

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
    public final Object g(Object obj, Object obj2) {
        UpdateCheckTask task = (UpdateCheckTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);

        LinkedHashMap params = new LinkedHashMap();
        params.put("mac", new y4.r_2(ActivationKt.getMac(this.context), true));
        params.put("platform", new y4.r_2("androidtv", true));
        y4.x_2 body = new y4.x_2(params);

        String path = "https://service.example/api/"
                .concat("update-check.php");
        Object execute;
        try {
            B4.v_2 client = HttpSupport.getHttpClient();
            B4.x_2 builder = new B4.x_2();
            builder.q(path);
            builder.p("POST", B4.b_2.c(body.toString(), Activation.MEDIA_TYPE_JSON));
            execute = client.b(builder.h()).f();
        } catch (Throwable th) {
            execute = L3.a_2.b(th);
        }
        Throwable error = L3.l_2.a(execute);
        Object result;
        if (error != null) {
            String message = error.getMessage();
            result = new ActivationError(message != null ? message : error.getClass().getSimpleName());
        } else {
            B4.B_2 response = (B4.B_2) execute;
            Date date = response.l.g("Date");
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
                        decode = y4.m_2.d(Activation.json.a(body2));
                    } catch (Throwable th) {
                        decode = L3.a_2.b(th);
                    }
                    y4.x_2 json = (y4.x_2) (decode instanceof L3.k_2 ? null : decode);
                    if (json == null) {
                        result = new ActivationError("unparseable answer");
                    } else {
                        y4.l_2 okElement = (y4.l_2) json.get("");
                        result = (okElement != null && Z3.k_2.a(y4.m_2.b(y4.m_2.e(okElement)), Boolean.TRUE))
                                ? new ActivationSuccess(json.get("update") != null)
                                : Activation.parseErrorResponse(json);
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                J4.d_2.j(response, failure);
            }
        }
        return result;
    }
}
