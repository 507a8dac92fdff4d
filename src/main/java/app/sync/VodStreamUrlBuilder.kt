/*
 * Builds a movie playback URL. Portal entries go through PortalLinks, and all others are assembled
 * from the client's base URL and encoded credentials.
 */
package app.sync

import app.activation.PortalLinks
import com.telrevo.iptvqueen.data.db.VodEntity

class VodStreamUrlBuilder(
    private val vod: VodEntity,
    private val playlistId: Long,
    private val syncer: PlaylistRepository
) {
    suspend fun build(): String? {
        if (vod.portalCmd.isNotBlank()) {
            return PortalLinks.buildUrl(playlistId, "vod", vod.portalCmd, 0)
        }
        // No client means no URL. For example, streamId 42 with extension mkv ends in /42.mkv.
        val client = syncer.findXtreamClient(playlistId) ?: return null
        return "${client.baseUrl}/movie/${client.encodedUsername}/${client.encodedPassword}" +
            "/${vod.streamId}.${vod.containerExtension}"
    }
}
