/*
 * Syncs one playlist's VOD entries while the repository's syncing flag is raised, then refreshes
 * the stored VODs and fetches the EPG using the same source rule as EpgFetchTask.
 */
package app.sync

import app.activation.XtreamClient
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.effectiveUserAgent
import com.telrevo.iptvqueen.data.db.plainEpgUrl
import java.util.HashSet

class VodSyncTask(
    private val playlist: PlaylistEntity,
    private val channelKeys: HashSet<String>,
    private val epgSource: XtreamClient,
    private val syncer: PlaylistRepository
) {
    suspend fun execute() {
        syncer.syncing.value = true
        val playlistId = playlist.id
        // The finally block resets the flag even when cancellation escapes runCatching, so it is
        // not left true.
        try {
            // Sync failures are logged with the playlist id and do not stop the refresh or the EPG
            // steps.
            runCatching<Unit> { syncer.syncVods(epgSource, playlistId, null, null, null) }
                .onFailure { e -> PlaylistRepository.logError("VOD", e, playlistId) }
        } finally {
            syncer.syncing.value = false
        }
        // A refresh failure is dropped without logging.
        runCatching<Unit> { syncer.refreshPlaylistVods(playlistId) }
        val plainEpg = playlist.plainEpgUrl
        val epgSrc = when {
            plainEpg.isNotBlank() -> plainEpg
            else -> runCatching<String> { epgSource.xmltvUrl() }.getOrDefault("")
        }
        if (epgSrc.isNotBlank()) {
            syncer.fetchEpg(playlistId, epgSrc, channelKeys, playlist.effectiveUserAgent, null)
        }
    }
}
