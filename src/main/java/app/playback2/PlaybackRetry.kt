/*
 * Runs one playback retry after failures: waits a grace period, then either just consumes a
 * pending resetBandwidth or re-sets the current media item and prepares the player. In the second
 * case it counts the attempt and, five seconds later, adds a failure if the player has ended.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private const val PLAYBACK_RETRY_GRACE_MS = 2_500L
private const val PLAYBACK_HEAVY_RETRY_GRACE_MS = 10_000L
private const val PLAYBACK_BUFFERING_RECHECK_MS = 150L

suspend fun playbackRetry(
    playbackFailures: MutableState<Int>,
    playbackUrl: String?,
    recovering: MutableState<Boolean>,
    loadEnabled: MutableState<Boolean>,
    waitingBuffering: MutableState<Boolean>,
    buffering: MutableState<Boolean>,
    hasMediaItem: Boolean,
    resetBandwidth: MutableState<Boolean>,
    retryCount: MutableState<Int>,
    player: ExoPlayer,
    bufferRefresh: MutableState<Boolean>,
    attempts: MutableState<Int>
) {
    if (playbackFailures.value == 0 || playbackUrl.isNullOrBlank() || recovering.value || !loadEnabled.value) return
    // Over 15 failures waits 10 s, buffering alone waits 150 ms, otherwise 2.5 s; for example, 3
    // failures while buffering gives 150 ms.
    val grace = if (waitingBuffering.value || buffering.value || playbackFailures.value > 15) {
        if (playbackFailures.value > 15) PLAYBACK_HEAVY_RETRY_GRACE_MS else PLAYBACK_BUFFERING_RECHECK_MS
    } else {
        PLAYBACK_RETRY_GRACE_MS
    }
    delay(grace)
    // With fewer than two retries, a pending resetBandwidth is cleared instead of re-preparing.
    if (hasMediaItem && resetBandwidth.value && retryCount.value < 2) {
        resetBandwidth.value = false
        return
    }
    val mediaItem = player.currentMediaItem
    if (hasMediaItem && mediaItem != null) player.setMediaItem(mediaItem)
    bufferRefresh.value = false
    player.prepare()
    attempts.value = attempts.value + 1

    delay(5_000L)
    if (hasMediaItem && player.playbackState == Player.STATE_ENDED) playbackFailures.value += 1
}
