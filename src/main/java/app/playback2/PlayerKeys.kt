package app.playback2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.media3.exoplayer.ExoPlayer

/**
 * The remote's keys on the player overlay, by overlay mode.
 *
 * - Picture (controls hidden): left and right seek 15 s and show the controls; centre plays the
 *   next episode while its button shows, else it shows them, as up, down and menu do; play/pause
 *   toggles.
 * - Transport: left and right seek; centre plays or pauses; down opens the options row when the
 *   stream has tracks to choose; up goes to the Next button while it shows; back hides the
 *   controls.
 * - Options: left and right move along the row; centre opens the track list of the focused
 *   entry; up and back return to the transport controls.
 * - Next episode: centre plays the next episode; back leaves the mode; other keys show the
 *   controls.
 *
 * Back while the controls are hidden leaves the player (the overlay's back handler). While a
 * track list is open its chips handle the keys. Seeks go through [seekPreview]; the seek
 * job applies them.
 */
class KeyEventHandler(
    @Suppress("UNUSED_PARAMETER") itemId: Int,
    private val player: ExoPlayer,
    @Suppress("UNUSED_PARAMETER") onExit: Function0<*>,
    private val tracks: MutableState<*>,
    private val showNext: Boolean,
    private val overlay: MutableState<OverlayMode>,
    private val onNext: MutableState<*>,
    private val controlsVisible: MutableState<Boolean>,
    private val trackType: MutableState<TrackType?>,
    private val focusIndex: MutableState<Int>,
    private val seekPreview: MutableState<Long?>,
) : (KeyEvent) -> Boolean {

    /** The entries of the options row. */
    private val options = listOf(TrackType.AUDIO)

    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        if (trackType.value != null) return false
        val key = event.key
        when (key) {
            Key.MediaPlayPause -> {
                togglePlayback()
                return true
            }
            Key.MediaPlay -> {
                player.play()
                showControls()
                return true
            }
            Key.MediaPause -> {
                player.pause()
                showControls()
                return true
            }
            Key.MediaFastForward -> return seek(SEEK_STEP_MS)
            Key.MediaRewind -> return seek(-SEEK_STEP_MS)
            Key.MediaNext -> {
                if (showNext) invokeNext()
                return showNext
            }
        }
        return when (overlay.value) {
            OverlayMode.PICTURE -> when (key) {
                Key.DirectionLeft -> seek(-SEEK_STEP_MS)
                Key.DirectionRight -> seek(SEEK_STEP_MS)
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    if (showNext) invokeNext() else showControls()
                    true
                }
                Key.DirectionUp, Key.DirectionDown, Key.Menu -> {
                    showControls()
                    true
                }
                else -> false
            }
            OverlayMode.TRANSPORT -> when (key) {
                Key.DirectionLeft -> seek(-SEEK_STEP_MS)
                Key.DirectionRight -> seek(SEEK_STEP_MS)
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    togglePlayback()
                    true
                }
                Key.DirectionDown -> {
                    val current = tracks.value as? PlayerTracks
                    if (current != null && (current.audio.isNotEmpty() || current.subtitles.isNotEmpty())) {
                        focusIndex.value = 0
                        overlay.value = OverlayMode.OPTIONS
                    }
                    true
                }
                Key.DirectionUp -> {
                    if (showNext) overlay.value = OverlayMode.NEXT_EPISODE
                    true
                }
                Key.Back -> {
                    controlsVisible.value = false
                    true
                }
                else -> false
            }
            OverlayMode.OPTIONS -> when (key) {
                Key.DirectionLeft -> {
                    focusIndex.value = (focusIndex.value - 1).coerceAtLeast(0)
                    true
                }
                Key.DirectionRight -> {
                    focusIndex.value = (focusIndex.value + 1).coerceAtMost(options.lastIndex)
                    true
                }
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    trackType.value = options.getOrNull(focusIndex.value) ?: TrackType.AUDIO
                    true
                }
                Key.DirectionUp, Key.Back -> {
                    overlay.value = OverlayMode.TRANSPORT
                    true
                }
                Key.DirectionDown -> true
                else -> false
            }
            OverlayMode.NEXT_EPISODE -> when (key) {
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    invokeNext()
                    true
                }
                Key.Back -> {
                    overlay.value = if (controlsVisible.value) OverlayMode.TRANSPORT else OverlayMode.PICTURE
                    true
                }
                Key.DirectionDown, Key.DirectionLeft, Key.DirectionRight, Key.DirectionUp -> {
                    showControls()
                    true
                }
                else -> false
            }
        }
    }

    private fun showControls() {
        controlsVisible.value = true
        overlay.value = OverlayMode.TRANSPORT
    }

    private fun togglePlayback() {
        if (player.isPlaying) player.pause() else player.play()
        showControls()
    }

    private fun seek(offsetMs: Long): Boolean {
        seekPreview.value = PlayerScreen.`access$clampPosition`(seekPreview.value, player, offsetMs)
        showControls()
        return true
    }

    private fun invokeNext() {
        @Suppress("UNCHECKED_CAST")
        (onNext.value as? Function0<*>)?.invoke()
    }
}
