package app.playback2

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackSourceJob(
    private val loadingState: MutableState<Int>,
    private val url: String?,
    private val player: ExoPlayer,
    private val lastUpdate: MutableState<Long>,
    private val playUrl: String?,
    private val isLive: Boolean,
    private val isReady: MutableState<Boolean>,
    private val tsFallback: MutableState<Boolean>
) {
    suspend fun run() {
        loadingState.value = 0
        if (url == null || url.isBlank()) {
            player.volume = 0f
            delay(60000L) // No URL: stay muted for a minute, then pause
            // Records when playback was paused; the lag check on a later call measures from this
            // time.
            lastUpdate.value = System.currentTimeMillis()
            player.playWhenReady = false
            return
        }

        player.volume = 1f
        // Compared with playUrl, the address the player screen chose, not url, to choose between
        // resuming and a full reload.
        val s = player.currentMediaItem?.localConfiguration?.uri?.toString()
        
        if (s == playUrl) {
            // URL unchanged: resume, restart an ended live item, and seek to the live
            // edge only if we were away for more than 10 seconds.
            val lag = System.currentTimeMillis() - lastUpdate.value
            if (!isLive && player.playbackState == Player.STATE_ENDED) {
                // An ended non-live item is left as it is
            }
            // An ended live item is set again and prepared; no seek is done on this path.
            if (isLive && player.playbackState == Player.STATE_ENDED) {
                val currentItem = player.currentMediaItem
                if (currentItem != null) player.setMediaItem(currentItem)
                player.prepare()
            } else {
                // A lastUpdate of 0 means no pause was recorded, so no seek. Example: paused 12 s
                // ago gives lag 12000, above 10000, so it seeks to the default position.
                if (player.isCurrentMediaItemLive && lastUpdate.value != 0L && lag > 10000L) {
                    player.seekToDefaultPosition()
                }
            }
            // Cleared so the next call skips the seek until another pause is recorded.
            lastUpdate.value = 0L
            player.playWhenReady = true
        } else {
            // URL changed — full prepare is required
            isReady.value = false
            
            // Live streams use the playable URL until the .ts fallback is on,
            // then a trailing .m3u8 is swapped for .ts.
            val finalUrl = if (isLive && !tsFallback.value) {
                KeyEvents.toPlayableUrl(url)
            } else if (isLive && url.endsWith(".m3u8")) {
                url.substringBeforeLast(".m3u8") + ".ts"
            } else {
                url
            }

            val b = MediaItem.Builder().setUri(finalUrl)
                
            // Live HLS gets a fixed 15 s target offset at normal speed.
            val isHlsLive = isLive && finalUrl.endsWith(".m3u8")
            
            if (isHlsLive) {
                b.setLiveConfiguration(
                    MediaItem.LiveConfiguration.Builder()
                        .setTargetOffsetMs(15_000L)
                        .setMinPlaybackSpeed(1.0f)
                        .setMaxPlaybackSpeed(1.0f)
                        .build()
                )
            }
            val media = b.build()

            player.setMediaItem(media)
            // Reset the load statistics for the new item
            SeriesViewModel.loadedBytes.set(0L)
            SeriesViewModel.byteSamples.fill(0L)
            SeriesViewModel.timeSamples.fill(0L)
            SeriesViewModel.speed.value = 0f
            player.prepare()
            // Matched against the raw url, not finalUrl; the pending seek is used once and then
            // cleared.
            if (PendingSeek.url == url) { player.seekTo(PendingSeek.position); PendingSeek.url = null }
            player.playWhenReady = true
        }
    }
}
