/*
 * Asks for a remote delete of a playlist on the IO dispatcher, and removes its uid from the
 * repository's playlist set only on an Ok result.
 */
package app.sync

import app.activation.Ok
import app.activation.remotePlaylistDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playlistSyncRelease(playlistUid: String, repository: PlaylistRepository) {
    // Exceptions are captured, not thrown, so a failed delete leaves the uid in place.
    val result = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            remotePlaylistDeleter(repository.context, playlistUid)
        }
    }
    val shortUid = playlistUid.take(8)
    val outcome = (result.getOrNull() ?: result.exceptionOrNull()).toString()
    if (result.getOrNull() is Ok) {
        repository.playlists = repository.playlists - playlistUid
    }
}
