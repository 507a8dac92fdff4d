/*
 * Imports the series of one category of a playlist, but only when the database holds none for it
 * yet. A count check before and after taking a mutex from the repository's shared map, keyed by
 * playlist and category, keeps concurrent callers from importing the same category twice. The
 * import runs as a PlaylistImportTask under the repository's timeout, and activeCategory marks the
 * category while it runs; timeouts and failures are logged rather than thrown.
 */
package app.sync

import android.util.Log
import app.activation.XtreamClient
import app.core.SensitiveDataPatterns
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/** Imports one series category of a playlist if it has no series yet. */
internal class SeriesCategoryRefresh(
    private val playlistId: Long,
    private val categoryId: String,
    private val sourceUrl: String?,
    private val playlist: XtreamClient?,
    private val repository: PlaylistRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        if (repository.db.seriesDao().countInCategory(playlistId, categoryId) > 0) return

        // One lock per playlist and category
        val key = "$playlistId|$categoryId"
        val lock = repository.pendingRefreshes.computeIfAbsent(key) { Mutex() }
        lock.withLock {
            // Checked again under the lock because a caller that held it first may have finished
            // the import while this one waited.
            if (repository.db.seriesDao().countInCategory(playlistId, categoryId) > 0) return

            val client = playlist ?: repository.resolveXtreamClient(playlistId) ?: return
            // A non-null sourceUrl is used directly as the name; otherwise the name is the key of
            // the category map entry whose value equals categoryId, and the refresh stops if none
            // matches.
            val catName = sourceUrl
                ?: (client.getCategoryNames("get_series_categories") as Map<String, String>)
                    .entries.find { it.value == categoryId }?.key ?: return

            repository.activeCategory.value = categoryId
            try {
                val outcome = withTimeoutOrNull(repository.timeoutMillis) {
                    runCatching {
                        PlaylistImportTask(
                            playlistId = playlistId,
                            sourceUrl = null,
                            playlistName = catName,
                            categoryId = categoryId,
                            playlist = client,
                            repository = repository,
                            forceRefresh = forceRefresh,
                        )()
                    }
                }

                // Null means the timeout expired; a non-null Result carries any exception the
                // import threw.
                if (outcome == null) {
                    Log.w("PlaylistImport", SensitiveDataPatterns.redact("series category timed out for playlist $playlistId"))
                } else {
                    outcome.exceptionOrNull()?.let {
                        repository.logFailure("series category", it, playlistId)
                    }
                }
            } finally {
                // Cleared only if it still holds this category, so a refresh that set another
                // category in the meantime keeps its marker.
                if (repository.activeCategory.value == categoryId) {
                    repository.activeCategory.value = null
                }
            }
        }
    }
}
