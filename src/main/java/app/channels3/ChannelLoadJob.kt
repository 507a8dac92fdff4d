/*
 * After the splash delay, watches the channel items in the view model's uiState and hands each new
 * list to ChannelListCollector with the context. Mapping, deduplication and a 150 ms debounce run
 * on Dispatchers.Default, so a burst of updates publishes only the list it settles on.
 */
package app.channels3

import android.content.Context
import app.splash.awaitSplashDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChannelLoadJob(
    private val radarView: ChannelListViewModel,
    private val channelGroup: Context
) {
    suspend fun run() {
        var sourceChannels: List<ChannelItem> = emptyList()
        awaitSplashDelay()
        val channels = radarView.uiState
            .map { it.channels }
            .distinctUntilChanged()
            .debounce(150)
            .flowOn(Dispatchers.Default)
        channels.collectLatest { items ->
            if (items != sourceChannels) {
                sourceChannels = items
                ChannelListCollector.publish(channelGroup, items)
            }
        }
    }
}
