/*
 * Polls once a second while the player is READY and returns once the position stays unchanged for
 * eight seconds. On return it clears stalled and recovering and increments retries, and past 15
 * retries it reports an error through onTerminal. Leaving READY resets the count.
 */
package app.playback2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun stallWatchdog(
    loadEnabled: Boolean,
    playing: MutableState<Boolean>,
    url: String?,
    player: ExoPlayer,
    stalled: MutableState<Boolean>,
    recovering: MutableState<Boolean>,
    retries: MutableState<Int>,
    context: Context,
    onTerminal: MutableState<(MediaSourceHolder) -> Unit>
) {
    if (!loadEnabled || !playing.value || url.isNullOrBlank()) return
    var stableMs = 0L
    var lastPos = -1L

    delay(1_000)
    while (true) {
        if (player.playbackState != Player.STATE_READY) {
            stableMs = 0L
            lastPos = -1L
        } else {
            val pos = player.currentPosition
            // The first READY poll only records the position, since lastPos starts at -1. Eight
            // more unchanged polls then reach 8000 ms.
            if (pos == lastPos) {
                stableMs += 1_000L
                if (stableMs >= 8_000L) {
                    stalled.value = false
                    recovering.value = false
                    retries.value += 1
                    if (retries.value > 15) onTerminal.value(ErrorMessages.errorInfo(context))
                    return
                }
            } else {
                lastPos = pos
                stableMs = 0L
            }
        }
        delay(1_000)
    }
}
