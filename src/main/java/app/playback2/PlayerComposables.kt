/*
 * Lets Java callers reach the player overlay's composables and helpers as static methods, since
 * each @JvmStatic function here forwards to the same-named member of PlayerScreen. Arguments pass
 * through in the order given, including the Composer and the changed ints, which are handed on
 * untouched. Only VideoPlayer, TrackList and PlayerControls change anything on the way: they
 * narrow a broader parameter type with a cast before forwarding, so a caller must pass the
 * narrower type.
 */
package app.playback2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.exoplayer.ExoPlayer

/** The overlay's composables and helpers as its restart blocks and jobs call them. */
object PlayerComposables {
    /**
     * The cast of source to MediaSourceHolder throws ClassCastException for any other
     * PlayerSource; every stream state in this package, from Alive to ClosedSource, extends
     * MediaSourceHolder.
     */
    @JvmStatic
    fun VideoPlayer(
        url: String, title: String, source: PlayerSource, onStreamChanged: Function1<*, *>, playlistId: Long, kind: String,
        itemId: Int, startPositionMs: Long, onNext: Function0<*>?, showNext: Boolean, onExit: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = PlayerScreen.VideoPlayer(
        url, title, source as MediaSourceHolder, onStreamChanged, playlistId, kind, itemId, startPositionMs, onNext, showNext,
        onExit, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun LabeledIcon(icon: ImageVector, label: String, selected: Boolean, onClick: Function0<*>, modifier: Modifier, showLabel: Boolean, composer: Composer, changed: Int) =
        PlayerScreen.LabeledIcon(icon, label, selected, onClick, modifier, showLabel, composer, changed)

    /**
     * onClick may be null and is forwarded as it is; PlayerScreen decides what a null click does.
     */
    @JvmStatic
    fun PlayPauseButton(playing: Boolean, focused: Boolean, onClick: Function0<*>?, modifier: Modifier, composer: Composer, changed: Int) =
        PlayerScreen.PlayPauseButton(playing, focused, onClick, modifier, composer, changed)

    /**
     * The parameter order here, changed and composer first, matches PlayerScreen.SkipNextButton
     * and must stay in step with it.
     */
    @JvmStatic
    fun SkipNextButton(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, focused: Boolean) =
        PlayerScreen.SkipNextButton(changed, composer, modifier, onClick, focused)

    /**
     * CompactControls passes active true for the forward 15 s button with the mirrored icon and
     * false for the back 15 s button.
     */
    @JvmStatic
    fun ReplayButton(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, active: Boolean) =
        PlayerScreen.ReplayButton(changed, composer, modifier, onClick, active)

    /**
     * onSeek may be null; ProgressContent calls PlayerScreen.ProgressBar directly with a weighted
     * modifier, bypassing this forwarder.
     */
    @JvmStatic
    fun ProgressBar(positionMs: Long, durationMs: Long, onSeek: Function1<*, *>?, onSeekStart: Function0<*>, onSeekEnd: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        PlayerScreen.ProgressBar(positionMs, durationMs, onSeek, onSeekStart, onSeekEnd, modifier, composer, changed)

    /**
     * trackType is declared as TrackMenu but must be a TrackType at run time, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun TrackList(trackType: TrackMenu, tracks: PlayerTracks, onSelect: Function1<*, *>, onBack: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        PlayerScreen.TrackList(trackType as TrackType, tracks, onSelect, onBack, modifier, composer, changed)

    /**
     * The nullable cast lets a null trackType through, while a non-null TrackMenu that is not a
     * TrackType throws.
     */
    @JvmStatic
    fun PlayerControls(
        onSeekPreview: Function1<*, *>?, startDragging: Function0<*>, stopDragging: Function0<*>, title: String, positionMs: Long,
        durationMs: Long, isPlaying: Boolean, tracks: PlayerTracks, overlayMode: OverlayMode, focusIndex: Int, trackType: TrackMenu?,
        isSeeking: Boolean, onTrackTypeChange: Function1<*, *>, onTrackSelected: Function1<*, *>, onTrackCleared: Function0<*>,
        onPlayPause: Function0<*>?, onSeekCommit: Function1<*, *>?, modifier: Modifier, composer: Composer, changed: Int, changed1: Int,
    ) = PlayerScreen.PlayerControls(
        onSeekPreview, startDragging, stopDragging, title, positionMs, durationMs, isPlaying, tracks, overlayMode, focusIndex,
        trackType as TrackType?, isSeeking, onTrackTypeChange, onTrackSelected, onTrackCleared, onPlayPause, onSeekCommit, modifier,
        composer, changed, changed1,
    )

    /** h:mm:ss from one hour on, else m:ss. */
    @JvmStatic
    fun formatTime(ms: Long): String = PlayerScreen.`access$formatTime`(ms)

    /** The held preview position, or the player's, moved by [offsetMs] and kept within the stream. */
    @JvmStatic
    fun clampPosition(basePosition: Long?, player: ExoPlayer, offsetMs: Long): Long =
        PlayerScreen.`access$clampPosition`(basePosition, player, offsetMs)

    /**
     * Forwards the MutableState unchanged; PlayerScreen.readLong reads the Long from it.
     */
    @JvmStatic
    fun readLong(state: MutableState<*>): Long = PlayerScreen.readLong(state)
}
