/*
 * Resolves an EPG source for one playlist and, when one is found, has the repository fetch the
 * guide for the given channel keys using the playlist's effective user agent.
 */
package app.sync

import app.activation.XtreamClient
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.effectiveUserAgent
import com.telrevo.iptvqueen.data.db.plainEpgUrl
import java.util.HashSet

class EpgFetchTask(
    private val playlist: PlaylistEntity,
    private val syncer: PlaylistRepository,
    private val channelKeys: HashSet<String>,
    private val epgSource: XtreamClient
) {
    suspend fun execute() {
        val plainEpg = playlist.plainEpgUrl
        // The playlist's own EPG URL takes precedence. Otherwise the client is asked for its XMLTV
        // URL, and any exception there becomes an empty string, so nothing is fetched.
        val epgSrc = when {
            plainEpg.isNotBlank() -> plainEpg
            else -> runCatching<String> { epgSource.xmltvUrl() }.getOrDefault("")
        }
        if (epgSrc.isNotBlank()) {
            syncer.fetchEpg(playlist.id, epgSrc, channelKeys, playlist.effectiveUserAgent, null)
        }
    }
}
