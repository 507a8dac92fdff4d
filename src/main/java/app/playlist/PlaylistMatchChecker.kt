package app.playlist

import app.AppGlobals

import app.channels2.StateResetTask

/**
 * Selects a playlist, stores the preference flag and refreshes when the same playlist was picked again.
 */
suspend fun PlaylistMatchChecker(
    context: SyncContext,
    id: Long,
    onDone: StateResetTask,
) {
    // Read before selectPlaylist, otherwise the comparison would always see the new id.
    val previousPlaylistId = context.repository.getSelectedPlaylistId()
    val isSamePlaylist = previousPlaylistId == id
    context.repository.selectPlaylist(id)
    AppUtils.collectOnce(
        flow = prefsFlow(AppGlobals.getPrefs().source),
        action = SetSecondFlagTrue(),
    )
    loaded = true
    // Picking the current playlist again forces a refresh.
    if (isSamePlaylist) {
        context.repository.refresh()
    }
    onDone()
}
