/*
 * Adds a new playlist through the repository after clearing the published text, passing the new id
 * to the callback or posting a rejection message globally.
 */
package app.playlist

import app.AppGlobals
import app.sync.AddedResult
import app.sync.Idle
import app.sync.RejectedResult

import app.channels3.StateUpdater
import app.model.Playlist

/**
 * Stores a new playlist entry and reports its id to the callback.
 */
suspend fun PlaylistSaver(
    context: SyncContext,
    playlist: Playlist,
    callback: StateUpdater,
) {
    context.stateFlow.value = null
    when (
        val result = context.repository.addPlaylist(playlist.toEntity())
    ) {
        is AddedResult -> callback(result.id)
        is RejectedResult -> {
            AppGlobals.errorMessage.value = result.message
        }
        // An Idle result changes nothing.
        Idle -> Unit
    }
}
