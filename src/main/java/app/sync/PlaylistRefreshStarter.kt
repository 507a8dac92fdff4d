/*
 * Starts a refresh for one playlist id as an async job, after cancelling the previous job if the
 * rules allow it. It records the new job and whether it was forced, then waits for the job's
 * result.
 */
package app.sync

import android.os.Process
import app.state.isFavoriteOnly
import app.state.searchQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun PlaylistRefreshStarter(
    scope: CoroutineScope,
    repository: PlaylistRepository,
    force: Boolean,
    startTime: Long,
): SyncResult {
    Process.setThreadPriority(if (force) Process.THREAD_PRIORITY_DEFAULT else Process.THREAD_PRIORITY_BACKGROUND)
    // A forced refresh cancels the previous one; otherwise a running forced refresh
    // and a refresh of the same playlist are left alone.
    repository.refreshState?.let { previous ->
        val (previousId, previousJob) = previous
        // Example: a forced, active refresh of id 5 is running and a normal refresh of id 7
        // arrives, so the first clause is false and the old job keeps running.
        if ((!repository.isRefreshing || !previousJob.isActive || force) && (previousId != startTime || force)) {
            previousJob.cancel()
        }
    }
    // The previous lastRefresh is read before the new job starts and becomes its timestamp; it is
    // null when no row has that id.
    val lastRefresh = repository.database.playlistDao().byId(startTime)?.lastRefresh
    if (force) {
        isFavoriteOnly.value = false
        searchQuery.value = 0f
    }
    runCatching { repository.prefs.markRefreshStarted(startTime) }
    val job = scope.async {
        PlaylistRefreshJob2(
            repository = repository,
            force = force,
            startTime = startTime,
            timestamp = lastRefresh,
        )
    }
    // The new job is recorded only after the previous one may have been cancelled.
    repository.refreshState = startTime to job
    repository.isRefreshing = force
    return job.await()
}
