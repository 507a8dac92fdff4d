package app.sync

import app.activation.ImageLoader
import com.telrevo.iptvqueen.data.db.effectiveUserAgent
import kotlinx.coroutines.flow.first

/** Sync ImageLoader's HTTP user-agent to match the selected playlist's configured UA. */
internal class PlaylistDetailsUpdate(
    private val repository: PlaylistRepository,
) {
    suspend operator fun invoke() {
        val selectedId = repository.preferenceKeys.selectedPlaylistId.first()
        // Returns when nothing is selected (0); an unknown id leaves the agent unchanged.
        if (selectedId == 0L) return
        repository.db.playlistDao().byId(selectedId)?.let { row ->
            ImageLoader.setUserAgent(row.effectiveUserAgent)
        }
    }
}
