package app.sync

import kotlinx.coroutines.sync.withLock

/** Import series list for a playlist if not already imported. */
internal class SeriesImport(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
) {
    suspend operator fun invoke() {
        if (repository.db.seriesDao().count(playlistId) > 0) return

        repository.seriesMutex.withLock {
            // Checked again inside the lock so a waiting caller does not import a second time.
            if (repository.db.seriesDao().count(playlistId) > 0) return
            val client = repository.resolveXtreamClient(playlistId) ?: return
            repository.loading.value = true
            try {
                // Failures are only logged; the finally resets loading even on error.
                runCatching { repository.importSeries(client, playlistId, null, null, null) }
                    .onFailure { repository.logFailure("series", it, playlistId) }
            } finally {
                repository.loading.value = false
            }
        }
    }
}
