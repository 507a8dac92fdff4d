/*
 * Imports all series of a playlist once, when the database has none for it. Callers share the
 * repository's single seriesMutex, and the count is checked again inside it so a waiter skips an
 * import another caller just finished.
 */
package app.sync

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Import series list for a playlist if not already imported. */
internal class SeriesImport(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PlaylistRepository, playlistId: Long, completion: Continuation<*>?) : this(repository, playlistId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (repository.db.seriesDao().count(playlistId) > 0) return

        repository.seriesMutex.withLock {
            if (repository.db.seriesDao().count(playlistId) > 0) return
            val client = repository.resolveXtreamClient(playlistId) ?: return
            // loading stays true only while the import runs; finally resets it even when the
            // import fails.
            repository.loading.value = true
            try {
                runCatching { repository.importSeries(client, playlistId, null, null, null) }
                    .onFailure { repository.logFailure("series", it, playlistId) }
            } finally {
                repository.loading.value = false
            }
        }
    }
}
