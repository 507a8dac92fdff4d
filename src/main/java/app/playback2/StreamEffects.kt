package app.playback2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The shared player's watchdogs and loaders under the names and shapes its Java body constructs
// them with; the completion argument is always null there.

/** Buffering that does not grow: one HLS retry, then a stall. */
class StallWatchdogRt(
    enabled: Boolean,
    playWhenReady: MutableState<Boolean>,
    isReady: MutableState<Boolean>,
    url: String?,
    player: ExoPlayer,
    isSwitching: MutableState<Boolean>,
    hasRetried: MutableState<Boolean>,
    hlsRetryCount: MutableState<Int>,
    isBuffering: MutableState<Boolean>,
    isStalled: MutableState<Boolean>,
    stallCount: MutableState<Int>,
    context: Context,
    onStall: MutableState<(MediaSourceHolder) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val job = StallWatchJob(
        enabled, playWhenReady, isReady, url, player, isSwitching, hasRetried, hlsRetryCount, isBuffering, isStalled, stallCount,
        context, onStall,
    )

    override suspend fun invoke(scope: CoroutineScope) = job.run()
}

/** A position frozen while the player reports ready counts as a stall. */
class StallWatchdogRt3(
    private val loadEnabled: Boolean,
    private val playing: MutableState<Boolean>,
    private val url: String?,
    private val player: ExoPlayer,
    private val stalled: MutableState<Boolean>,
    private val recovering: MutableState<Boolean>,
    private val retries: MutableState<Int>,
    private val context: Context,
    private val onTerminal: MutableState<(MediaSourceHolder) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        stallWatchdog(loadEnabled, playing, url, player, stalled, recovering, retries, context, onTerminal)
}

/** An ended live stream that should still play is prepared again. */
class EndedStateRecovery(
    private val loadEnabled: Boolean,
    private val url: String?,
    private val playing: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val started: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = endedStateRecovery(loadEnabled, url, playing, player, started)
}

/** After a failure the stream is prepared again once the grace time has passed. */
class PlaybackRetryRt2(
    private val playbackFailures: MutableState<Int>,
    private val playbackUrl: String?,
    private val recovering: MutableState<Boolean>,
    private val loadEnabled: MutableState<Boolean>,
    private val waitingBuffering: MutableState<Boolean>,
    private val buffering: MutableState<Boolean>,
    private val hasMediaItem: Boolean,
    private val resetBandwidth: MutableState<Boolean>,
    private val retryCount: MutableState<Int>,
    private val player: ExoPlayer,
    private val bufferRefresh: MutableState<Boolean>,
    private val attempts: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playbackRetry(
        playbackFailures, playbackUrl, recovering, loadEnabled, waitingBuffering, buffering, hasMediaItem, resetBandwidth, retryCount,
        player, bufferRefresh, attempts,
    )
}

/** The retry counter starts over once the stream has played for a while. */
class RetryCounterReset(
    private val playbackFailures: MutableState<Int>,
    private val loadEnable: MutableState<Boolean>,
    private val bandwidthFallbackIndex: MutableState<Boolean>,
    private val statsInitialized: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        retryCounterReset(playbackFailures, loadEnable, bandwidthFallbackIndex, statsInitialized)
}

/** Opens the stream in the shared player when its URL, or the fallback, changes. */
class PlaybackRetryRt22(
    loadingState: MutableState<Int>,
    url: String?,
    player: ExoPlayer,
    lastUpdate: MutableState<Long>,
    playUrl: String?,
    isLive: Boolean,
    isReady: MutableState<Boolean>,
    tsFallback: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val job = PlaybackSourceJob(loadingState, url, player, lastUpdate, playUrl, isLive, isReady, tsFallback)

    override suspend fun invoke(scope: CoroutineScope) = job.run()
}
