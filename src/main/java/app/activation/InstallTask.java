/*
 * Coroutine body that downloads the update APK and streams it into a new PackageInstaller session,
 * hashing it with SHA-256 and reporting percent progress along the way. It then compares the hash
 * with UpdateInfo.sha256. If they match, it adds the baseline profile and commits the session with
 * a PendingIntent for UpdateStatusActivity, returning InstallSuccess.INSTANCE. A failed HTTP
 * status, a missing body and a hash mismatch each return FailedResult. A caught Exception abandons
 * any session already created and reports the exception's message or class name.
 */
package app.activation;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.vod.ResultMapper;
import com.telrevo.iptvqueen.data.net.UpdateStatusActivity;
import com.google.android.gms.internal.play_billing.r0_2;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class InstallTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * create fills this from its first argument, and invokeSuspend casts it to CoroutineScope.
     */
    public Object payload;

    public final Context context;

    public final UpdateInfo updateInfo;

    /**
     * Receives each new percent value while the download runs, and only when the length is known.
     */
    public final ResultMapper progress;

    public InstallTask(Context context, UpdateInfo updateInfo, ResultMapper resultMapper, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.updateInfo = updateInfo;
        this.progress = resultMapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstallTask task = new InstallTask(this.context, this.updateInfo, this.progress, continuation);
        task.payload = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }

    public final Object g(Object obj, Object obj2) {
        // Builds a fresh task bound to this scope and continuation, then runs its body at once.
        InstallTask task = (InstallTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);

        CoroutineScope scope = (CoroutineScope) this.payload;
        Context context = this.context;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        // Mode 1 is a full install, and the session is tied to this app's own package.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
        params.setAppPackageName(context.getPackageName());

        // -1 means no session yet; the outer catch abandons a session only once createSession has
        // given an id.
        int sessionId = -1;
        try {
            B4.x_2 builder = new B4.x_2();
            builder.q(this.updateInfo.url);
            Request request = builder.h();

            Response httpResponse = HttpSupport.getHttpClient().newCall(request).execute();
            Throwable responseFailure = null;
            try {
                if (!httpResponse.isSuccessful()) {
                    return new FailedResult("HTTP " + httpResponse.code());
                }
                ResponseBody body = httpResponse.body();
                if (body == null) {
                    return new FailedResult("empty reply");
                }

                long contentLength = body.contentLength();
                // A content length of zero or less, including -1 for unknown, becomes -1.
                // openWrite then takes the size as unknown and no progress is reported.
                Long knownLength = contentLength <= 0 ? null : contentLength;
                long expectedLength = knownLength != null ? knownLength : -1L;

                int createSession = packageInstaller.createSession(params);
                sessionId = createSession;
                PackageInstaller.Session session = packageInstaller.openSession(createSession);
                Throwable sessionFailure = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    // base.apk is the name BaselineProfileInstaller later reads back from the
                    // session.
                    OutputStream output = session.openWrite("base.apk", 0L, expectedLength);
                    Throwable outputFailure = null;
                    try {
                        InputStream input = body.byteStream();
                        byte[] bArr = new byte[65536];
                        long copied = 0;
                        int lastPercent = -1;
                        while (true) {
                            int read = input.read(bArr);
                            // The loop stops on any read of zero or less; with a 64 KiB buffer,
                            // read returns -1 only at end of stream.
                            if (read <= 0) {
                                break;
                            }
                            messageDigest.update(bArr, 0, read);
                            output.write(bArr, 0, read);
                            copied += read;
                            if (expectedLength > 0) {
                                // The product is computed in long, so large files don't overflow:
                                // 3,000,000 of 12,000,000 bytes gives 25. progress fires only when
                                // the value changes.
                                int percent = r0_2.t((int) ((copied * 100) / expectedLength), 0, 100);
                                if (percent != lastPercent) {
                                    this.progress.invoke(new Integer(percent));
                                    lastPercent = percent;
                                }
                            }
                        }
                        // fsync before hashing finishes and before commit, so the written APK is
                        // durable in the session.
                        session.fsync(output);
                    } catch (Throwable th) {
                        outputFailure = th;
                        throw th;
                    } finally {
                        J4.d_2.j(output, outputFailure);
                    }

                    byte[] hash = messageDigest.digest();
                    // The digest is turned into a string by M3.l_2.y0 with ResultMapper(14) and
                    // compared with the expected hash, ignoring case.
                    String actualSha = M3.l_2.y0(hash, "", null, null, new ResultMapper(14), 30);
                    if (!actualSha.equalsIgnoreCase(this.updateInfo.sha256)) {
                        // On a mismatch the session is abandoned here, because this return does
                        // not pass through the outer catch.
                        session.abandon();
                        return new FailedResult("download was damaged");
                    }

                    // This must follow the base.apk write and come before commit, since it reads
                    // base.apk and adds base.dm to the same session.
                    BaselineProfileInstaller.copyBaselineProfile(session);

                    Intent intentAddFlags = new Intent(context, UpdateStatusActivity.class)
                            .setAction("com.telrevo.iptvqueen.INSTALL_STATUS")
                            .addFlags(268435456);
                    // The PendingIntent flag value differs between API 31 and above and older
                    // systems.
                    PendingIntent activity = PendingIntent.getActivity(context, 0, intentAddFlags, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);

                    // commit hands the session to the system, and the install outcome later
                    // arrives through this intent sender. InstallSuccess therefore means
                    // committed, not yet installed.
                    session.commit(activity.getIntentSender());
                    return InstallSuccess.INSTANCE;
                } catch (Throwable th) {
                    sessionFailure = th;
                    throw th;
                } finally {
                    J4.d_2.j(session, sessionFailure);
                }
            } catch (Throwable th) {
                responseFailure = th;
                throw th;
            } finally {
                J4.d_2.j(httpResponse, responseFailure);
            }
        } catch (Exception e) {
            // Only Exception is caught, so an Error skips this cleanup. A failure from
            // abandonSession goes to L3.a_2.b and is not rethrown.
            if (sessionId >= 0) {
                try {
                    packageInstaller.abandonSession(sessionId);
                } catch (Throwable th) {
                    L3.a_2.b(th);
                }
            }
            String message = e.getMessage();
            return new FailedResult(message != null ? message : e.getClass().getSimpleName());
        }
    }
}
