/*
 * Builds an XMLTV URL from the portal client and, when one is obtained, imports channels for the
 * playlist through the repository, passing the urlSet and the playlist's effective user agent.
 */
package app.sync

import app.activation.PortalClient
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.effectiveUserAgent

internal class PlaylistLoadJob(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val urlSet: HashSet<String>,
    private val loader: PortalClient,
) {
    suspend fun run() {
        // A throwing buildXmltvUrl becomes an empty string, which the blank check below turns into
        // a no-op.
        val xmltvUrl = runCatching { loader.buildXmltvUrl() }.getOrDefault("")
        if (xmltvUrl.isNotBlank()) {
            repository.importChannels(
                playlist.id,
                xmltvUrl,
                urlSet,
                playlist.effectiveUserAgent,
                null,
            )
        }
    }
}
