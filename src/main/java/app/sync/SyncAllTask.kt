/*
 * Waits 15 seconds and for loading to finish, then runs each per-playlist clear job in order. It
 * then waits while the app reads as initialized, and runs database maintenance on the IO
 * dispatcher.
 */
package app.sync

import app.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.first

suspend fun syncAllTask(repository: PlaylistRepository, playlistId: Long) {
    delay(15_000)
    // Suspends until the loading flag first reads false.
    AppGlobals.loading.first { !it }
    // Each step runs on its own; a failing step does not stop the rest.
    listOf<Pair<String, suspend () -> Unit>>(
        "channels" to suspend { channelClearJob(repository, playlistId) },
        "programmes" to suspend { programmeClearJob(repository, playlistId) },
        "vod" to suspend { vodClearJob(repository, playlistId) },
        "series" to suspend { seriesClearJob(repository, playlistId) },
        "episodes" to suspend { episodeClearJob(repository, playlistId) },
        "favourites" to suspend { favoriteClearJob(repository, playlistId) },
        "recents" to suspend { recentClearJob(repository, playlistId) },
        "health" to suspend { clearChannelHealth(repository, playlistId) },
    ).forEach { (_, step) ->
        kotlin.runCatching { step() }.exceptionOrNull()
        // Yields between steps so other coroutines get a turn.
        yield()
    }
    // Polls every five seconds, so maintenance starts only once isInitialized reads false.
    while (AppGlobals.isInitialized) {
        delay(5_000)
    }
    withContext(Dispatchers.IO) {
        databaseMaintenance(repository)
    }
}
