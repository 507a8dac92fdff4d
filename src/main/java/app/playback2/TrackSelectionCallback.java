/*
 * Handles two player callbacks chosen by classId, sharing the player and two states. With 0 it
 * takes a Long position, stores PlayerComposables.clampPosition of the current state value, the
 * player and that position into progressState, and sets the other state to TRUE. With any other id
 * it applies a PlayerTrack to the player, gathers the new track options into progressState and
 * sets the other state to null.
 */
package app.playback2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;

public final class TrackSelectionCallback implements Function1 {
    public final int classId;
    public final ExoPlayer $player;
    public final MutableState $progressState;
    public final MutableState $trackOptions$delegate;

    public TrackSelectionCallback(ExoPlayer player, MutableState progressState, MutableState trackOptions, int classId) {
        this.classId = classId;
        this.$player = player;
        this.$progressState = progressState;
        this.$trackOptions$delegate = trackOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState trackOptions = this.$trackOptions$delegate;
        MutableState progressState = this.$progressState;
        ExoPlayer player = this.$player;
        switch (this.classId) {
            case 0:
                long longValue = ((Long) obj).longValue();
                progressState.setValue(PlayerComposables.clampPosition((Long) progressState.getValue(), player, longValue));
                trackOptions.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                PlayerTrack playerTrack = (PlayerTrack) obj;
                Z3.k_2.e("track", playerTrack);
                // The options are collected after the selection is applied, so the stored
                // PlayerTracks are read from the player after the change.
                PlayerTracksKt.applyTrackSelection(player, playerTrack);
                PlayerTracks tracks = PlayerTracksKt.collectTrackOptions(player);
                progressState.setValue(tracks);
                trackOptions.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
