package app

import app.playlistsync.PlaylistCacheCleaner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The app's own background schedule in place of WorkManager: the periodic cache cleanup. */
class PlaylistRefreshScheduler(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistCacheCleaner().cleanupLoop()
    }
}
