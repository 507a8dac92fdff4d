/*
 * Adds a playlist's uid to the repository set, syncs its channels, then launches the remote
 * release, which may remove the uid again.
 */
package app.sync

import kotlinx.coroutines.launch

suspend fun registerPlaylistSync(playlistId: Long, repository: PlaylistRepository) {
    val playlist = repository.database.playlistDao().byId(playlistId)
    val uid = playlist?.uid.orEmpty()
    if (uid.isNotBlank()) {
        // Builds a new insertion-ordered set instead of mutating, and a duplicate uid is not added
        // twice.
        repository.playlists = LinkedHashSet<String>(repository.playlists.size + 1).apply {
            addAll(repository.playlists)
            add(uid)
        }
    }
    repository.syncChannels(playlistId)
    if (uid.isNotBlank()) {
        repository.scope.launch { playlistSyncRelease(uid, repository) }
    }
}
