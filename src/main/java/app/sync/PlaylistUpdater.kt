/*
 * Saves the edited playlist details and portal MAC to the stored row, removes the id from the
 * repository's pending set, then rereads the row and publishes it. If the stored uid is blank, a
 * fresh one is written to the row before publishing.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.PlaylistEntity

private suspend fun playlistUpdater(repository: PlaylistRepository, playlistId: Long, playlistInput: PlaylistEntity) {
    repository.database.playlistDao().updateDetails(playlistId, playlistInput.name, playlistInput.kind, playlistInput.m3uUrl, playlistInput.epgUrl, playlistInput.serverUrl, playlistInput.username, playlistInput.password)
    repository.database.playlistDao().updatePortalMac(playlistId, playlistInput.portalMac)
    repository.pendingIds.remove(playlistId)
    // If the row is gone after the updates, nothing is published.
    var edited = repository.database.playlistDao().byId(playlistId) ?: return
    if (edited.uid.isBlank()) {
        edited = edited.copy(uid = PlaylistRepository.newUid())
            .also { repository.database.playlistDao().markUid(playlistId, it.uid) }
    }
    repository.publish(edited)
}

/** Writes an edited playlist and uploads it. */
internal suspend fun updateAndPublish(repository: PlaylistRepository, playlistId: Long, playlist: PlaylistEntity) =
    playlistUpdater(repository, playlistId, playlist)
