/*
 * Skips a null name; otherwise, after awaitPosterReady, fetches nearby channels from the
 * repository with the group count and 7, then builds a LoadScheduler on Dispatchers.IO.
 */
package app.channels3

import android.content.Context
import app.flag.LoadScheduler
import app.flag.awaitPosterReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPlaylist(repository: ChannelRepository, context: Context, pendingName: String?) {
    val name = pendingName ?: return
    awaitPosterReady()
    val size = repository.uiState.value.groups.size
    val list = repository.getNearbyChannels(name, size, 7)
    withContext(Dispatchers.IO) { LoadScheduler(context, list) }
}
