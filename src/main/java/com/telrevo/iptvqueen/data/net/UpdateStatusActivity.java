/*
 * Activity that receives the package installer's status for an update, handling it both at
 * creation and on each new intent. On a pending user action it launches the installer's
 * confirmation activity. Every other status, and a failed launch, goes to
 * UpdateManager.onInstallResult with a message and a success flag. The activity finishes after
 * every intent it handles.
 */
package com.telrevo.iptvqueen.data.net;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;

import app.core.UpdateManager;

/**
 * Receives the package installer's answer for the update session: asks the user to confirm when
 * the installer needs it, and otherwise hands the outcome to UpdateManager.
 */
public final class UpdateStatusActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // A null intent or a missing status extra counts as STATUS_FAILURE.
        int status = intent != null
                ? intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                : PackageInstaller.STATUS_FAILURE;
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // intent is non-null here, because a null intent yields STATUS_FAILURE.
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Without a confirmation intent, the pending status falls through and is reported as
            // not successful.
            if (confirm != null) {
                try {
                    startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                    return;
                } catch (RuntimeException e) {
                    // A failed launch reports the exception's message as an unsuccessful install.
                    UpdateManager.onInstallResult(e.getMessage(), false);
                    finish();
                    return;
                }
            }
        }
        String message = intent != null ? intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE) : null;
        UpdateManager.onInstallResult(message, status == PackageInstaller.STATUS_SUCCESS);
        finish();
    }
}
