/*
 * Probes a stored channel's URL through the repository on the IO dispatcher and returns the
 * nullable result of that probe.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun channelStreamFetcher(repository: PlaylistRepository, channel: ChannelEntity): String? {
    val url = channel.url
    return withContext(Dispatchers.IO) { repository.probeUrl(url) }
}
