/*
 * Polls an ExoPlayer's buffered position every 500 ms while playback is believed ready, and stops
 * at the first stall. A stall is either no buffer growth for 2000 ms or 15 s since the watch
 * began. On an .m3u8 item that is not switching, the first stall only bumps the HLS retry counter.
 * Otherwise the stall is marked and counted, and the callback fires past 15 stalls. The caller
 * sees these updates through the shared MutableState fields.
 */
package app.playback2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class StallWatchJob(
    private val enabled: Boolean,
    private val playWhenReady: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val url: String?,
    private val player: ExoPlayer,
    private val isSwitching: MutableState<Boolean>,
    private val hasRetried: MutableState<Boolean>,
    private val hlsRetryCount: MutableState<Int>,
    private val isBuffering: MutableState<Boolean>,
    private val isStalled: MutableState<Boolean>,
    private val stallCount: MutableState<Int>,
    private val context: Context,
    private val onStall: MutableState<(MediaSourceHolder) -> Unit>
) {
    suspend fun run() {
        // Only watch while we believe we're playing
        if (!enabled || !playWhenReady.value || !isReady.value) return
        if (url == null || url.isBlank()) return

        val startedAt = System.currentTimeMillis()
        // Starting at -1 makes the first poll count as growth, even at position 0.
        var lastBuffered = -1L
        var stallForMs = 0L
        // If the buffer doesn't grow for 2000ms → probable stall.
        // After 15000ms since start → stall as well.
        val STALL_THRESHOLD_MS = 2_000L
        val ZERO_FRAME_THRESHOLD_MS = 15_000L

        delay(500L) // Initial settle

        while (true) {
            val buffered = player.bufferedPosition
            // Worked case: if the buffer is stuck at 0, polls 2 to 5 add 500 each, reaching 2000
            // about 2.5 s after start.
            if (buffered > lastBuffered) {
                stallForMs = 0L // Still downloading
                lastBuffered = buffered
            } else {
                stallForMs += 500L
            }
            val timeSinceStart = System.currentTimeMillis() - startedAt

            if (stallForMs >= STALL_THRESHOLD_MS || timeSinceStart >= ZERO_FRAME_THRESHOLD_MS) {
                val currentUrl = player.currentMediaItem?.localConfiguration?.uri?.toString()
                if (enabled && !isSwitching.value) {
                    // hasRetried is only set here, so a later run that starts with it still true
                    // records the stall instead.
                    if (!hasRetried.value && currentUrl != null && currentUrl.endsWith(".m3u8")) {
                        hlsRetryCount.value += 1
                        hasRetried.value = true
                        return // one HLS retry is requested
                    }
                }
                isBuffering.value = false
                isStalled.value = true
                stallCount.value += 1
                // The 16th recorded stall and each one after it call onStall, since this job never
                // resets the counter.
                if (stallCount.value > 15) {
                    onStall.value(ErrorMessages.errorInfo(context))
                }
                return // stall recorded, nothing more to do
            }
            delay(500L)
        }
    }
}
