/*
 * Replays a TrackList call, passing the stored track menu, tracks, selection and dismiss callbacks
 * and modifier with the given Composer. The Integer argument is only null-checked, and changed
 * reaches TrackList through K.d_2.c0 with bit 0 set.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerTitleContent implements Function2 {
    public final TrackMenu trackMenu;
    public final PlayerTracks tracks;
    public final Function1 onTrackSelected;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;

    public PlayerTitleContent(TrackMenu trackMenu, PlayerTracks tracks, Function1 onTrackSelected, Function0 onDismiss, Modifier modifier, int changed) {
        this.trackMenu = trackMenu;
        this.tracks = tracks;
        this.onTrackSelected = onTrackSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = K.d_2.c0(this.changed | 1);
        TrackMenu trackMenu = this.trackMenu;
        Function0 onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        // trackMenu and tracks are passed as captured, so a replay uses the menu and tracks from
        // construction time, not newer ones.
        PlayerComposables.TrackList(trackMenu, this.tracks, this.onTrackSelected, onDismiss, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
