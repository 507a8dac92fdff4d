/*
 * Builds the body of a Compose DisposableEffect over one ExoPlayer and one state, with the branch
 * chosen by classId. With 0 it mutes the player when the state holds a non-null Long and returns a
 * PlayerDisposer for the player. With any other id it attaches a SubtitleCueListener built on the
 * state and returns a DisposeCallback holding the player and that listener.
 */
package app.playback2;

import screen.PlayerDisposer;

import app.channels3.DisposeCallback;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;

public final class DisposableEffectFactory implements Function1 {
    public final int classId;
    public final ExoPlayer $player;
    public final MutableState $bufferingState;

    public DisposableEffectFactory(ExoPlayer player, MutableState bufferingState, int classId) {
        this.classId = classId;
        this.$player = player;
        this.$bufferingState = bufferingState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState state = this.$bufferingState;
        ExoPlayer player = this.$player;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (classId) {
            case 0:
                Z3.k_2.e("$this$DisposableEffect", disposableEffectScope);
                // A null value leaves the volume as it is; a value that is not a Long fails this
                // cast with a ClassCastException.
                if (((Long) state.getValue()) != null) {
                    player.setVolume(0.0f);
                }
                return new PlayerDisposer(2, player);
            default:
                Z3.k_2.e("$this$DisposableEffect", disposableEffectScope);
                SubtitleCueListener subtitleCueListener = new SubtitleCueListener(state);
                player.addListener(subtitleCueListener);
                return new DisposeCallback(player, 1, subtitleCueListener);
        }
    }
}
