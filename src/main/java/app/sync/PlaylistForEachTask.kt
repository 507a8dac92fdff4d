/*
 * Hands every stored playlist to syncEntity one at a time, in DAO order.
 */
package app.sync

internal suspend fun PlaylistForEachTask(repository: PlaylistRepository) {
    repository.database.playlistDao().all().forEach { playlist ->
        repository.syncEntity(playlist)
    }
}
