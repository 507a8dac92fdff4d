/*
 * Every 12 hours, unless the skip check says so or AppGlobals.playlists is null, deletes the
 * episodes of each stored playlist while keeping mappings.
 */
package app.playlistsync

import app.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PlaylistCacheCleaner {

    suspend fun cleanupLoop() {
        while (true) {
            delay(TimeUnit.HOURS.toMillis(12L))
            // The skip check runs on the main thread.
            val skip = withContext(Dispatchers.Main) { shouldSkipCleanup() }
            if (skip || AppGlobals.playlists == null) {
                continue
            }
            val playlists = AppGlobals.repository().database.playlistDao().observeAll().first()
            var cleaned = 0
            playlists.forEach {
                // A failed deletion is caught, so the remaining playlists are still cleaned.
                runCatching {
                    AppGlobals.repository().deleteEpisodes(it.id, clearMappings = false)
                }.onSuccess { cleaned++ }
            }
        }
    }
}
