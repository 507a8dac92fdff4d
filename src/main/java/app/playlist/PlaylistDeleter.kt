/*
 * Clears the published text, updates the stored playlist while the busy flag is raised, posts any
 * rejection to the global error message, then refreshes and runs onDone; the class exposes this as
 * a coroutine block.
 */
package app.playlist

import app.AppGlobals
import app.sync.RejectedResult

import app.channels2.ResetCounterAction
import app.model.Playlist

/**
 * Saves changes to an existing playlist entry and refreshes the repository.
 */
suspend fun PlaylistDeleter(
    context: SyncContext,
    id: Long,
    playlist: Playlist,
    onDone: ResetCounterAction,
) {
    val repository = context.repository
    context.stateFlow.value = null
    context.busyFlag.value = true
    val result = try {
        repository.updatePlaylist(id, playlist.toEntity())
    } finally {
        // Runs in finally so the busy flag drops even when the update throws; the exception then
        // skips the refresh and onDone.
        context.busyFlag.value = false
    }
    if (result is RejectedResult) {
        AppGlobals.errorMessage.value = result.message
    }
    repository.refresh()
    onDone()
}

/** [PlaylistDeleter] as a coroutine block for the Java screens. */
class PlaylistDeleter(
    private val context: SyncContext,
    private val playlistId: Long,
    private val playlist: Playlist,
    private val onDone: ResetCounterAction,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PlaylistDeleter(context, playlistId, playlist, onDone)
}
