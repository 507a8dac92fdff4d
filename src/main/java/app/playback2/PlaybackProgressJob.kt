/*
 * Polls an ExoPlayer every 500 ms for as long as the calling coroutine runs, copying position,
 * duration, play state and track options into Compose state that the UI reads. Progress is written
 * to the repository at most once per 10 seconds, timed through the shared lastUpdateTime state.
 * Two paths detect the end of playback, and endedState makes sure the callback in callbackState
 * fires once until something else resets that flag. The loop never returns on its own; it stops
 * only when the coroutine is cancelled at a delay.
 */
package app.playback2

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.sync.PlaylistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackProgressJob(
    val player: ExoPlayer,
    val url: String,
    val repo: PlaylistRepository,
    val itemId: Long,
    val title: String,
    val index: Int,
    val showNext: Boolean,
    val positionState: androidx.compose.runtime.MutableState<Long>,
    val durationState: androidx.compose.runtime.MutableState<Long>,
    val playingState: androidx.compose.runtime.MutableState<Boolean>,
    val lastUpdateTime: androidx.compose.runtime.MutableState<Long>,
    val mediaUrlState: androidx.compose.runtime.MutableState<PlayerTracks>,
    val endedState: androidx.compose.runtime.MutableState<Boolean>,
    val callbackState: androidx.compose.runtime.MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {
    constructor(
        player: ExoPlayer, url: String, repo: PlaylistRepository, itemId: Long, title: String, index: Int, showNext: Boolean,
        positionState: androidx.compose.runtime.MutableState<Long>, durationState: androidx.compose.runtime.MutableState<Long>,
        playingState: androidx.compose.runtime.MutableState<Boolean>, lastUpdateTime: androidx.compose.runtime.MutableState<Long>,
        mediaUrlState: androidx.compose.runtime.MutableState<PlayerTracks>, endedState: androidx.compose.runtime.MutableState<Boolean>,
        callbackState: androidx.compose.runtime.MutableState<() -> Unit>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(player, url, repo, itemId, title, index, showNext, positionState, durationState, playingState, lastUpdateTime, mediaUrlState, endedState, callbackState)

    override suspend fun invoke(scope: CoroutineScope) {
        // retries is never reset, so after six misses (about 3 seconds) polling goes ahead even
        // while the player is on another item.
        var retries = 0
        while (true) {
            val uri = player.currentMediaItem?.localConfiguration?.uri?.toString()
            // give the player a few chances to switch to the requested item
            if (uri != url && retries < 6) {
                retries++
                delay(500L)
                continue
            }
            positionState.value = player.currentPosition.coerceAtLeast(0L)
            // A zero or negative duration, as for unknown length, is stored as 0, so the near-end
            // check below stays off.
            durationState.value = player.duration.takeIf { it > 0L } ?: 0L
            playingState.value = player.isPlaying
            val currentTimeMillis = System.currentTimeMillis()
            // persist progress at most every 10 seconds
            if (currentTimeMillis - lastUpdateTime.value >= 10_000L) {
                lastUpdateTime.value = currentTimeMillis
                // Uses the values just stored, so the saved progress matches what the UI shows.
                repo.saveProgress(itemId, title, index, positionState.value, durationState.value)
            }
            mediaUrlState.value = collectTrackOptions(player)
            if (player.playbackState == Player.STATE_ENDED && !endedState.value) {
                endedState.value = true
                callbackState.value()
            }
            // treat a stopped player within 5 seconds of the end as finished
            if (!endedState.value && PlayerComposables.readLong(durationState) > 0L &&
                positionState.value >= durationState.value - 5_000L &&
                !player.isPlaying && player.playbackState != Player.STATE_BUFFERING) {
                // Example: duration 60_000, paused at 55_500 and not buffering gives 55_500 >=
                // 55_000, so playback counts as ended even though the player never reached
                // STATE_ENDED.
                endedState.value = true
                callbackState.value()
            }
            delay(500L)
        }
    }
}
