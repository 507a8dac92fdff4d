/*
 * Fetches VOD info through the playlist's client. It returns null when no client exists or when
 * the lookup throws.
 */
package app.sync

class StreamUrlLookup(
    private val kind: Int,
    private val playlistId: Long,
    private val syncer: PlaylistRepository,
    private val allowRetry: Boolean
) {
    suspend fun lookup(): Any? = runCatching<Any?> {
        val client = syncer.findXtreamClient(playlistId) ?: return null
        client.getVodInfo(kind, allowRetry)
    }.getOrNull()
}
