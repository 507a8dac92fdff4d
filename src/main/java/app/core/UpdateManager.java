/*
 * Drives the in-app update flow through shared state flows. startDownload checks for a pending
 * update, asks for the install-unknown-apps permission when needed, and launches a download on an
 * IO coroutine scope. onInstallResult and UpdateReceiver move the state to idle, failed or
 * offered. The permission request is kept as a timestamp in shared preferences, which
 * isAwaitingPermission treats as fresh for ten minutes.
 */
package app.core;

import update.UpdateIdle;
import update.UpdateInstalling;
import update.UpdateState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.activation.AppUpdate;

import app.ui.compose.ComposeHelpersKt;

import coroutine.Coroutines;
import coroutine.IoDispatcher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.SharedStates;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import support.RuntimeSupport;

import text.StringOps;

public abstract class UpdateManager {
    public static Context appContext;
    public static AppUpdate pendingUpdate;
    public static Job downloader;
    /**
     * state, stateView and updateState refer to the same flow object, so a write through any of
     * them is seen through all of them.
     */
    public static final MutableStateFlow state = SharedStates.create(UpdateIdle.INSTANCE);
    public static final MutableStateFlow stateView = UpdateManager.state;
    public static final MutableStateFlow awaitingPermission = SharedStates.create(Boolean.FALSE);
    public static final MutableStateFlow awaitingPermissionView = UpdateManager.awaitingPermission;
    /**
     * Downloads run on this scope, which has the IO dispatcher and its own job.
     */
    public static final CoroutineScope scope = Coroutines.scopeOf(Coroutines.newJob().plus(IoDispatcher.INSTANCE));

    public static void startDownload(Context context) {
        AppUpdate appUpdate = pendingUpdate;
        MutableStateFlow sharedState = state;
        // Without a pending update the state is reset to idle and nothing starts.
        if (appUpdate == null) {
            UpdateIdle updateIdle = UpdateIdle.INSTANCE;
            sharedState.setValue(updateIdle);
            return;
        }
        UpdateState updateState = (UpdateState) sharedState.getValue();
        // A download or install already under way is left alone, so repeated calls never start a
        // second download.
        if ((updateState instanceof Downloading) || Intrinsics.areEqual(updateState, UpdateInstalling.INSTANCE)) {
            return;
        }
        // Below API 26 there is no per-app install permission; from API 26 on, the package manager
        // must already allow installs from this app.
        if (Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls()) {
            clearAwaitingPermission(context);
            Downloading downloading = new Downloading(appUpdate.versionName, -1);
            sharedState.setValue(downloading);
            DownloadTask downloadTask = new DownloadTask(context, appUpdate, null);
            Coroutines.launch(scope, null, null, downloadTask, 3);
            return;
        }
        // commit writes synchronously, so the timestamp is stored before the user leaves for the
        // settings screen.
        context.getSharedPreferences("queen_update", 0).edit().putLong("awaiting_permission_at", System.currentTimeMillis()).commit();
        try {
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when the context is not
            // an activity.
            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
        } catch (Throwable th) {
            // If the settings screen cannot open, the stored timestamp is removed and the update
            // is marked as failed.
            RuntimeSupport.failure(th);
            clearAwaitingPermission(context);
            sharedState.setValue(new Failed(appUpdate.versionName, "install permission screen unavailable"));
        }
    }

    // A permission request counts as pending for ten minutes.
    public static boolean isAwaitingPermission(Context context) {
        // Example: stored at 1,000,000 ms and read at 1,400,000 gives 400,000, still pending; read
        // at 1,600,001 gives 600,001, not pending; a negative gap, from a clock set back, also
        // returns false.
        long j = context.getSharedPreferences("queen_update", 0).getLong("awaiting_permission_at", 0L);
        if (j > 0) {
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (0 <= currentTimeMillis && currentTimeMillis < 600001) {
                return true;
            }
        }
        return false;
    }

    public static void clearAwaitingPermission(Context context) {
        context.getSharedPreferences("queen_update", 0).edit().remove("awaiting_permission_at").apply();
    }

    public static void onInstallResult(String message, boolean installed) {
        MutableStateFlow sharedState = state;
        // A successful install clears the pending update, so a later startDownload only resets the
        // state to idle.
        if (installed) {
            pendingUpdate = null;
            UpdateIdle updateIdle = UpdateIdle.INSTANCE;
            sharedState.setValue(updateIdle);
            return;
        }
        UpdateState value = (UpdateState) sharedState.getValue();
        // The version carries over from the current state when it has one; for example,
        // Downloading("2.0", 40) with a null message becomes Failed("2.0", "not installed").
        String version = value instanceof Downloading ? ((Downloading) value).version
                : value instanceof Offered ? ((Offered) value).version : value instanceof Failed ? ((Failed) value).version : "";
        if (message == null) {
            message = "";
        }
        String reason = StringOps.isBlank(message) ? "not installed" : message;
        Failed failed = new Failed(version, reason);
        sharedState.setValue(failed);
    }

    // The names the screens and MainActivity use.

    public static final MutableStateFlow updateState = state;

    /** True while the prompt that follows the install permission is on screen. */
    public static final MutableStateFlow promptVisible = SharedStates.create(Boolean.FALSE);

    /**
     * startUpdate and startInstall both run the same startDownload checks.
     */
    public static void startUpdate(Context context) {
        startDownload(context);
    }

    public static void startInstall(Context context) {
        startDownload(context);
    }

    /** An update waits for the install permission the user was sent to grant. */
    public static boolean isUpdateReady(Context context) {
        // True only while the stored permission timestamp is within the isAwaitingPermission
        // window.
        return isAwaitingPermission(context);
    }

    /** The user is back from the permission screen: the wait ends and the prompt shows. */
    public static void showUpdatePrompt(Context context) {
        // Clears both the stored timestamp and the awaitingPermission flow before showing the
        // prompt.
        clearAwaitingPermission(context);
        awaitingPermission.setValue(Boolean.FALSE);
        promptVisible.setValue(Boolean.TRUE);
    }
}
