/*
 * Restarts playback state once for each network outage. onLost sets the shared retryGate, and the
 * next onAvailable clears it and posts a PlaybackResetTask built from the player and the eight
 * states. Because the task goes to the handler, the reset runs on the handler's thread and not on
 * the connectivity callback's thread. Further onAvailable calls without a new onLost do nothing.
 */
package app.playback2;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Ref.BooleanRef retryGate;
    public final Handler handler;
    public final ExoPlayer player;
    public final MutableState loadingState;
    public final MutableState readyState;
    public final MutableState errorState;
    public final MutableState endedState;
    public final MutableState playWhenReadyState;
    public final MutableState retryCounter;
    public final MutableState progressState;

    public NetworkStateCallback(Ref.BooleanRef retryGate, Handler handler, ExoPlayer player,
                                MutableState loadingState, MutableState readyState, MutableState errorState,
                                MutableState endedState, MutableState playWhenReadyState, MutableState retryCounter, MutableState progressState) {
        super();
        this.retryGate = retryGate;
        this.handler = handler;
        this.player = player;
        this.loadingState = loadingState;
        this.readyState = readyState;
        this.errorState = errorState;
        this.endedState = endedState;
        this.playWhenReadyState = playWhenReadyState;
        this.retryCounter = retryCounter;
        this.progressState = progressState;
    }

    @Override
    public final void onAvailable(Network network) {
        Z3.k_2.e("network", network);
        if (!this.retryGate.element) {
            return;
        }
        // The gate is cleared before posting, so a second onAvailable for another network during
        // the same outage posts no second reset.
        this.retryGate.element = false;
        // A new task is made for each network return; it captures the same player and state
        // objects, not their current values.
        PlaybackResetTask runnable = new PlaybackResetTask(
                this.player,
                this.loadingState,
                this.readyState,
                this.errorState,
                this.endedState,
                this.playWhenReadyState,
                this.retryCounter,
                this.progressState
        );
        this.handler.post(runnable);
    }

    @Override
    public final void onLost(Network network) {
        Z3.k_2.e("network", network);
        this.retryGate.element = true;
    }
}
