/*
 * Callback that applies a track selection to an ExoPlayer: invoking it calls
 * PlayerTracksKt.applyTrackSelection with the stored player and target track. Mode 0 and every
 * other mode take the same call, so the mode value does not change the outcome.
 */
package app.channels3;

import androidx.media3.exoplayer.ExoPlayer;
import app.playback2.PlayerTrack;
import app.playback2.PlayerTracksKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerReleaseAction implements Function0 {
    public final int mode;
    public final ExoPlayer player;
    public final PlayerTrack target;

    public PlayerReleaseAction(ExoPlayer exoPlayer, PlayerTrack playerTrack, int i) {
        this.mode = i;
        this.player = exoPlayer;
        this.target = playerTrack;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PlayerTracksKt.applyTrackSelection(this.player, this.target);
                return Unit.INSTANCE;
            default:
                PlayerTracksKt.applyTrackSelection(this.player, this.target);
                return Unit.INSTANCE;
        }
    }
}
