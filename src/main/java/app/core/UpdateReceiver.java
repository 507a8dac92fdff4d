/*
 * Broadcast receiver that replaces the shared update state, whatever it was, with an offer for the
 * version extra, or for an empty version when the intent or the extra is missing.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MutableStateFlow sharedState = UpdateManager.state;
        String version = intent != null ? intent.getStringExtra("version") : null;
        sharedState.setValue(new Offered(version == null ? "" : version));
    }
}
