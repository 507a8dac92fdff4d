package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import player.SeriesViewModel

/** Stamps the activity clock on every playback progress change. */
class LoggingEmitter(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SeriesViewModel.playbackProgress.collect(UptimeRecorder.floatUpdater)
    }
}
