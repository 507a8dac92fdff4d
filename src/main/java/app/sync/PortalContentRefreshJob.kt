/*
 * Refreshes a portal playlist in two steps, the library first and then the guide. Each step fails
 * on its own and is reported through logSyncFailure with its own label.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.PlaylistEntity

internal class PortalContentRefreshJob(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
) {
    suspend operator fun invoke() {
        runCatching { repository.syncPortalLibrary(playlist.id) }
            .onFailure {
                repository.logSyncFailure(
                    sourceLabel = "portal library",
                    error = it,
                    playlistId = playlist.id,
                )
            }
        // This step has its own runCatching, so the guide sync still runs when the library sync
        // failed. Errors are logged, not rethrown.
        runCatching { repository.syncPortalGuide(playlist.id) }
            .onFailure {
                repository.logSyncFailure(
                    sourceLabel = "portal guide",
                    error = it,
                    playlistId = playlist.id,
                )
            }
    }
}
