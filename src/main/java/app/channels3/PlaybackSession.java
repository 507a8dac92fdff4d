/*
 * Bundles what one playback session uses: a PlayerTracks navigator, an owner object, the
 * ExoPlayer, the FocusRequester to return to, and two ActionRunner instances kept as the back and
 * forward stacks.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackSession {
    public final app.playback2.PlayerTracks navigator;
    public final Object owner;
    public final ExoPlayer player;
    public final FocusRequester returnTo;
    public final app.epg.flow.ActionRunner backStack;
    public final app.epg.flow.ActionRunner forwardStack;

    /**
     * Only returnTo is handed to Z3.k_2.e, together with its name, before any field is set. The
     * other five arguments are stored as given, unchecked, and every field is final.
     */
    public PlaybackSession(app.playback2.PlayerTracks playerTracks, Object obj, ExoPlayer exoPlayer, FocusRequester returnTo, app.epg.flow.ActionRunner actionRunner, app.epg.flow.ActionRunner actionRunner2) {
        Z3.k_2.e("returnTo", returnTo);
        this.navigator = playerTracks;
        this.owner = obj;
        this.player = exoPlayer;
        this.returnTo = returnTo;
        this.backStack = actionRunner;
        this.forwardStack = actionRunner2;
    }
}
