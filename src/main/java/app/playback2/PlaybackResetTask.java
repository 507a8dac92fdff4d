/*
 * Resets playback state after a network return, run through a Handler by NetworkStateCallback.
 * When the player is not in Media3's ready state, it clears loading and ended, copies the
 * play-when-ready value into the buffering state, zeroes progress, marks ready and raises the
 * retry count through EventChecks.increment. A ready player is left untouched.
 */
package app.playback2;

import app.epg.flow.EventChecks;

import androidx.compose.runtime.MutableState;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackResetTask implements Runnable {
    public final MutableState bufferingState;
    public final ExoPlayer player;
    public final MutableState loadingState;
    public final MutableState progressState;
    public final MutableState readyState;
    public final MutableState endedState;
    public final MutableState retryState;
    public final MutableState playWhenReadyState;

    public PlaybackResetTask(
            ExoPlayer player,
            MutableState loadingState,
            MutableState bufferingState,
            MutableState progressState,
            MutableState readyState,
            MutableState endedState,
            MutableState retryState,
            MutableState playWhenReadyState) {
        this.player = player;
        this.loadingState = loadingState;
        this.bufferingState = bufferingState;
        this.progressState = progressState;
        this.readyState = readyState;
        this.endedState = endedState;
        this.retryState = retryState;
        this.playWhenReadyState = playWhenReadyState;
    }

    @Override
    public final void run() {
        // The state is checked when the task runs, not when it is posted, so a player that became
        // ready while the task waited is not disturbed.
        if (this.player.getPlaybackState() != 3) {
            this.loadingState.setValue(Boolean.FALSE);
            this.bufferingState.setValue((Boolean) this.playWhenReadyState.getValue());
            // The 0 is boxed to an Integer, so readers of this state receive an Integer here.
            this.progressState.setValue(0);
            this.readyState.setValue(Boolean.TRUE);
            this.endedState.setValue(Boolean.FALSE);
            EventChecks.increment((Number) this.retryState.getValue(), 1, this.retryState);
        }
    }
}
