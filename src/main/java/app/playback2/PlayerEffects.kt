package app.playback2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.uiDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The player overlay's effects under the names and shapes its Java body constructs them with:
// the last argument is the completion a launched block is created with, always null here.

/** The overlay's mode: picture only, transport controls, the next-episode button, or the track options. */
typealias EpisodeState = OverlayMode

/** An entry of the overlay's options row. */
typealias SequenceStep = TrackType

/** A focus target the overlay's jobs move focus to. */
typealias ActionBlock = FocusRequester

internal fun FocusRequester.execute() = requestFocus()

internal fun FocusRequester.b() = requestFocus()

/** Frame-clock access for the overlay's focus jobs. */
internal object Composables {
    fun dispatcher(context: CoroutineContext) = context.uiDispatcher()
}

/** Sets up the shared player when the overlay takes it: playback starts as soon as it can. */
class PlayerSetupEffect(
    private val player: ExoPlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.playWhenReady = true
    }
}

/** Hides the controls 8 s after they were shown while the stream plays. */
class FlagResetDelay(
    private val controlsVisible: MutableState<Boolean>,
    private val playing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flagResetDelay(controlsVisible, playing)
}

/** Shows the status dot 2.5 s after the stream state asks for it; hides it at once. */
class FlagSetDelay(
    private val enabled: Boolean,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flagSetDelay(enabled, visible)
}

/**
 * Follows the controls' visibility: shown controls open in transport mode; hidden ones go back to
 * the picture, close the track list and hand focus to the overlay's root.
 */
class TransportSwitch(
    private val controlsVisible: MutableState<Boolean>,
    private val overlay: MutableState<OverlayMode>,
    private val trackType: MutableState<*>,
    private val rootFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        transportSwitch(controlsVisible, overlay, trackType as MutableState<String?>, rootFocus)
    }
}

/** On touch screens a tap shows or hides the controls. */
class CollectLoop(
    private val controlsVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = collectLoop(scope, controlsVisible)
}

/** Horizontal drags over the picture are taken here so they don't reach the screens below. */
class DelayedCollect(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = delayedCollect(scope)
}

/** In next-episode mode the Next button takes the focus. */
class FocusEffect(
    private val overlay: MutableState<OverlayMode>,
    private val nextFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NextEpisodeJob(overlay, nextFocus).invoke(scope)
}

/** The first chip of an opened track list takes the focus. */
class TrackFocusJob(
    private val firstFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReleasePlayerJob(firstFocus).run()
}

/** A track list with no tracks closes itself after 4 s. */
class CurrentChannelJob(
    private val onTrackTypeChange: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimeoutJob { onTrackTypeChange(it) }.run()
}

/**
 * The Next button appears in the last 30 s of an episode. When it appears while the controls are
 * hidden, the overlay switches to next-episode mode once, so the button takes the focus; when it
 * goes away, that mode ends.
 */
class ButtonVisibilityEffect(
    private val showNext: Boolean,
    private val nextFocused: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val overlay: MutableState<OverlayMode>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showNext) {
            if (!nextFocused.value && !controlsVisible.value) {
                nextFocused.value = true
                overlay.value = OverlayMode.NEXT_EPISODE
            }
        } else if (overlay.value == OverlayMode.NEXT_EPISODE) {
            overlay.value = if (controlsVisible.value) OverlayMode.TRANSPORT else OverlayMode.PICTURE
        }
    }
}

/** Saves the position of the film or episode when the overlay leaves it. */
class PlayerDisposableResult(
    private val repository: app.sync.PlaylistRepository,
    private val playlistId: Long,
    private val kind: String,
    private val itemId: Int,
    private val player: ExoPlayer,
    private val onStreamChanged: MutableState<*>,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        val position = player.currentPosition.coerceAtLeast(0L)
        val duration = player.duration.takeIf { it > 0L } ?: 0L
        if (playlistId > 0L && itemId > 0 && position > 0L) {
            // The effect's scope is gone by now; the save runs on its own.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                runCatching { repository.saveProgress(playlistId, kind, itemId, position, duration) }
            }
        }
    }
}

// Touch seeking on the progress bar: a drag maps its x position to a position of the stream.

/** Drag start: seeking begins at the touched position. */
internal class BufferMonitor(
    private val onStart: () -> Any?,
    private val onSeek: Function1<*, *>,
    private val durationMs: Long,
    private val widthState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onStart()
        seekTo(onSeek, PlayerScreen.`access$computeSeekPosition`(durationMs, widthState, offset.x))
    }
}

/** Drag move: the seek position follows the finger. */
internal class BufferFlag(
    private val onSeek: Function1<*, *>,
    private val durationMs: Long,
    private val widthState: MutableState<*>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        seekTo(onSeek, PlayerScreen.`access$computeSeekPosition`(durationMs, widthState, change.position.x))
    }
}

@Suppress("UNCHECKED_CAST")
private fun seekTo(onSeek: Function1<*, *>, position: Long) {
    (onSeek as (Long) -> Any?).invoke(position)
}

/** A coroutine scope that also carries the pointer scope a gesture job runs in. */
internal class PointerTaskScope(
    val pointerScope: PointerInputScope,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope

internal suspend fun CoroutineScope.runInScope(block: suspend PointerInputScope.() -> Unit) =
    (this as PointerTaskScope).pointerScope.block()

internal suspend fun PointerInputScope.bufferingLoop(
    onStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Float) -> Unit,
    onEnd: () -> Any?,
    onCancel: () -> Any?,
) = detectHorizontalDragGestures(onStart, { onEnd() }, { onCancel() }, onDrag)
