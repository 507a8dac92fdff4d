/*
 * Replays a PlayerControls call with the values captured at construction and the Composer it is
 * given. Only the changed flags get their lowest bit set before K.d_2.c0; defaults goes through c0
 * as stored. The Integer second argument is null-checked and otherwise unused.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final Function1 onAction;
    public final Function0 onPlayPause;
    public final Function0 onBack;
    public final String title;
    public final long position;
    public final long duration;
    public final boolean playing;
    public final PlayerTracks tracks;
    public final OverlayMode overlayMode;
    /**
     * focusIndex and trackMenu are passed unchanged on each replay, so the replayed call sees the
     * values from when this object was built, not later ones.
     */
    public final int focusIndex;
    public final TrackMenu trackMenu;
    public final boolean hasNextEpisode;
    public final Function1 onTrackSelected;
    public final Function1 onOverlayModeChange;
    public final Function0 onNextEpisode;
    public final Function0 onDismiss;
    public final Function1 onTrackMenuChange;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public PlayerControlsContent(Function1 onAction, Function0 onPlayPause, Function0 onBack, String title,
            long position, long duration, boolean playing, PlayerTracks tracks, OverlayMode overlayMode,
            int focusIndex, TrackMenu trackMenu, boolean hasNextEpisode, Function1 onTrackSelected,
            Function1 onOverlayModeChange, Function0 onNextEpisode, Function0 onDismiss, Function1 onTrackMenuChange,
            Modifier modifier, int changed, int defaults) {
        this.onAction = onAction;
        this.onPlayPause = onPlayPause;
        this.onBack = onBack;
        this.title = title;
        this.position = position;
        this.duration = duration;
        this.playing = playing;
        this.tracks = tracks;
        this.overlayMode = overlayMode;
        this.focusIndex = focusIndex;
        this.trackMenu = trackMenu;
        this.hasNextEpisode = hasNextEpisode;
        this.onTrackSelected = onTrackSelected;
        this.onOverlayModeChange = onOverlayModeChange;
        this.onNextEpisode = onNextEpisode;
        this.onDismiss = onDismiss;
        this.onTrackMenuChange = onTrackMenuChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on for changed only; defaults keeps whatever bits it was built with.
        int changedFlags = K.d_2.c0(this.changed | 1);
        int defaultFlags = K.d_2.c0(this.defaults);
        Modifier modifier = this.modifier;
        // The argument order follows PlayerControls' parameter list, with the Composer and both
        // flag values last; since several callbacks share the Function0 or Function1 type,
        // reordering here would still compile but pass them to the wrong slots.
        PlayerComposables.PlayerControls(this.onAction, this.onPlayPause, this.onBack, this.title, this.position, this.duration, this.playing, this.tracks, this.overlayMode, this.focusIndex, this.trackMenu, this.hasNextEpisode, this.onTrackSelected, this.onOverlayModeChange, this.onNextEpisode, this.onDismiss, this.onTrackMenuChange, modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
