package app.epg.flow

import app.activation.ActivationManager
import android.content.Context
import app.sync.PlaylistRepository

/**
 * Performs a single playlist fetch cycle: updates the activation data and
 * refreshes all configured playlists. Failures of either step are ignored.
 */
class PlaylistFetchTask(
    private val context: Context,
    private val repository: PlaylistRepository,
) {

    suspend fun run() {
        // Separate runCatching blocks, so a failed activation update never skips the playlist
        // refresh.
        runCatching { ActivationManager.applyResponse(context) }
        runCatching { repository.refreshAll() }
    }
}
