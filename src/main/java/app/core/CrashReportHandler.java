/*
 * Handles uncaught exceptions for the application in a fixed order. It writes a crash log and
 * reports it. It then either turns a background network failure into a message on
 * AppGlobals.errorMessage or passes the crash to the handler it replaced. Failures while writing
 * or reporting are captured, so the later steps still run.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import app.AppGlobals;

import com.telrevo.iptvqueen.IptvQueenApp;

import crash.CrashReports;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.io.IOException;

import support.ResultFailure;
import support.RuntimeSupport;

/**
 * Writes and reports a crash log first. IOException crashes off the main thread become a user
 * message, and all others go to the previous handler.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; in that case a crash that is not turned into a message gets no further handling
     * here.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final File logFile;
    public final IptvQueenApp app;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, File file, IptvQueenApp iptvQueenApp) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.logFile = file;
        this.app = iptvQueenApp;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        File file = this.logFile;
        Context context = this.app;
        Object written;
        try {
            written = CrashReports.write(file, thread, th);
        } catch (Throwable th2) {
            written = RuntimeSupport.failure(th2);
        }
        // A failed write yields null, so no report is sent without a log.
        String report = (String) (written instanceof ResultFailure ? null : written);
        if (report != null) {
            try {
                Context applicationContext = context.getApplicationContext();
                CrashReports.report(applicationContext, th, report);
            } catch (Throwable th3) {
                RuntimeSupport.failure(th3);
            }
        }
        // Network failures off the main thread are shown to the user instead of crashing the app.
        Throwable current = th;
        // Walks the cause chain, so an IOException wrapped in any other throwable also counts; on
        // the main thread the loop never runs.
        while (current != null && thread != Looper.getMainLooper().getThread()) {
            if (!(current instanceof IOException)) {
                current = current.getCause();
                continue;
            }
            MutableStateFlow errorMessage = AppGlobals.errorMessage;
            // The message is taken from the top-level throwable, then from its direct cause, then
            // from the fixed text; it never comes from the IOException that was found.
            String message = th.getMessage();
            if (message == null) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    message = cause.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = "The server did not answer.";
                }
            }
            errorMessage.setValue(message);
            // Returning here means the replaced handler never sees this crash.
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
