package app.epg.flow

import app.sync.PlaylistRepository

/**
 * Passes a timestamp on to the repository with the flag set.
 */
class DelayedPlaylistUpdate(
    private val repository: PlaylistRepository,
    private val timestamp: Long,
) {
    suspend fun run() {
        // ensurePlaylists is always true here; the timestamp passes through unchanged.
        repository.updateTimestamp(timestamp, ensurePlaylists = true)
    }
}
