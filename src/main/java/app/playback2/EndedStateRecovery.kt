/*
 * Polls every two seconds while loading is enabled and a URL exists. When the player reports
 * STATE_ENDED although playing is true, it re-sets the current media item, clears the rebuffer
 * flag and prepares again. The loop never exits and runs until its coroutine is cancelled.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun endedStateRecovery(
    loadEnabled: Boolean,
    url: String?,
    playing: MutableState<Boolean>,
    player: ExoPlayer,
    endedRebufferBlol: MutableState<Boolean>
) {
    if (!loadEnabled || url.isNullOrBlank()) return

    // exonotull loppuun mutta pitäisi olla playing -> resetoi exo state
    var endedMs = 0L

    delay(2_000L)
    while (true) {
        if (!playing.value || player.playbackState != Player.STATE_ENDED) {
            endedMs = 0L
        } else {
            endedMs += 2_000L
            // Ended on three polls in a row gives 2000, 4000 and then 6000 ms, which triggers
            // this.
            if (endedMs >= 6_000L) {
                player.currentMediaItem?.let { player.setMediaItem(it) }
                endedRebufferBlol.value = false
                player.prepare()
                endedMs = 0L
            }
        }
        delay(2_000L)
    }
}
