/*
 * Runs loadPlaylist under the repository mutex so that loads never overlap. It records a success
 * in prefs and ignores any error from that step. A forced refresh is always finished, even on
 * failure.
 */
package app.sync

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun PlaylistRefreshJob2(
    repository: PlaylistRepository,
    force: Boolean,
    startTime: Long,
    timestamp: Long?,
): SyncResult {
    try {
        val result = repository.mutex.withLock {
            repository.loadPlaylist(startTime, timestamp, force)
        }
        if (result is SyncSuccess) {
            runCatching { repository.prefs.markRefreshSucceeded(startTime) }
        }
        return result
    } finally {
        if (force) {
            // NonCancellable lets this suspending cleanup run even when the job was cancelled.
            withContext(NonCancellable) { repository.finishForcedRefresh(startTime) }
        }
    }
}
