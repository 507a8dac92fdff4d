/*
 * Waits out a recent refresh, then either hands an already-favorite channel to channelListFlow or
 * toggles it and waits up to 3 s for ChannelSaver. selectedChannelFlow is cleared on both paths.
 */
package app.channels3

import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ChannelTuneJob(
    private val viewModel: ChannelListViewModel,
    private val channel: ChannelEntity
) {
    suspend operator fun invoke() {
        // Within 500 ms of the last refresh, it waits 700 ms first.
        if (System.currentTimeMillis() - viewModel.lastRefreshTime < 500) {
            delay(700)
        }

        if (viewModel.isFavorite(channel)) {
            viewModel.selectedChannelFlow.value = null
            // The channel is stored only if channelListFlow currently holds null.
            viewModel.channelListFlow.compareAndSet(null, channel)
            return
        }

        viewModel.lastRefreshTime = System.currentTimeMillis()
        viewModel.toggleFavorite(channel)

        // Wait at most 3 s for the save to finish
        withTimeoutOrNull(3000) {
            // On timeout the ChannelSaver call is cancelled, and the job still clears the
            // selection.
            ChannelSaver(viewModel, channel)()
        }
        
        viewModel.selectedChannelFlow.value = null
    }
}
