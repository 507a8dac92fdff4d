/*
 * Asks the portal client for an XMLTV guide URL and, if it gets one, imports that guide as an EPG
 * source for the playlist. It passes along the caller's urlSet and the playlist's effective user
 * agent.
 */
package app.sync

import app.activation.PortalClient
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.getEffectiveUserAgent
import java.util.HashSet

internal class PlaylistUrlResolver(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val urlSet: HashSet<String>,
    private val urlFetcher: PortalClient,
) {
    suspend operator fun invoke() {
        // Any exception while building the URL becomes an empty string, so a failing portal skips
        // the guide import instead of throwing.
        val epgUrl = runCatching {
            urlFetcher.buildXmltvUrl()
        }.getOrDefault("")
        if (epgUrl.isNotBlank()) {
            repository.importEpgSource(
                playlistId = playlist.id,
                epgUrl = epgUrl,
                urlSet = urlSet,
                userAgent = playlist.getEffectiveUserAgent(),
                sourceLabel = null,
            )
        }
    }
}
