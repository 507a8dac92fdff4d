package screen;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/** Undoes what an overlay effect did to the shared player; kind 2 turns the volume back up after a seek preview. */
public final class PlayerDisposer implements DisposableEffectResult {
    private final int kind;
    private final ExoPlayer player;

    public PlayerDisposer(int kind, ExoPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            player.setVolume(1.0f);
        }
    }
}
