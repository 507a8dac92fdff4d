/*
 * Applies one pending seek from targetPosition to the player and then clears it, so each target is
 * seeked once. A seek that comes within 700 ms of the previous one, or lands outside the span
 * between the current and buffered positions, waits 350 ms first; nothing happens while isLoading
 * is true.
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SeekJob(
    val player: ExoPlayer,
    val targetPosition: androidx.compose.runtime.MutableState<Long?>,
    val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    val lastSeekTime: androidx.compose.runtime.MutableState<Long>
) : suspend (CoroutineScope) -> Unit {
    constructor(
        player: ExoPlayer,
        targetPosition: androidx.compose.runtime.MutableState<Long?>,
        isLoading: androidx.compose.runtime.MutableState<Boolean>,
        lastSeekTime: androidx.compose.runtime.MutableState<Long>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(player, targetPosition, isLoading, lastSeekTime)

    override suspend fun invoke(scope: CoroutineScope) {
        val seekTarget = targetPosition.value ?: return
        if (isLoading.value) return
        val currentPosition = player.currentPosition
        val bufferedPosition = player.bufferedPosition
        // Only forward seeks inside the buffer count: with current 10_000 and buffered 30_000, a
        // target of 20_000 gives true and 5_000 gives false.
        val inBuffer = seekTarget <= bufferedPosition && currentPosition <= seekTarget
        // debounce rapid seeks and seeks outside the buffered range
        if (System.currentTimeMillis() - lastSeekTime.value < 700L || !inBuffer) {
            delay(350L)
        }
        player.seekTo(seekTarget)
        lastSeekTime.value = System.currentTimeMillis()
        targetPosition.value = null
    }
}
