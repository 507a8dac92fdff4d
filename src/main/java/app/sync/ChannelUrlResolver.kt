/*
 * Builds the live stream URL for an Xtream channel from its stream id, then probes that URL
 * through the repository on the IO dispatcher.
 */
package app.sync

import app.activation.XtreamClient
import app.activation.XtreamLive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun channelUrlResolver(
    repository: PlaylistRepository,
    client: XtreamClient,
    channel: XtreamLive
): String? {
    val url = client.liveStreamUrl(channel.streamId)
    return withContext(Dispatchers.IO) { repository.probeUrl(url) }
}
