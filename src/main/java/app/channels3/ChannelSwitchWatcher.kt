/*
 * Acts on the channel waiting in a Compose state slot and returns at once if none is waiting. A
 * call made less than 500 ms after the last recorded timestamp first waits 700 ms. A favorite
 * channel then leaves the slot and becomes the selected channel; any other channel has its
 * favorite state toggled instead.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay

class ChannelSwitchWatcher(
    pendingChannel: MutableState<ChannelEntity?>,
    lastTimestamp: MutableState<Long>,
    repository: ChannelListViewModel,
    selectedChannel: MutableState<ChannelEntity?>
) {
    private val pendingChannel: MutableState<ChannelEntity?> = pendingChannel
    private val lastTimestamp: MutableState<Long> = lastTimestamp
    private val repository: ChannelListViewModel = repository
    private val selectedChannel: MutableState<ChannelEntity?> = selectedChannel

    suspend operator fun invoke() {
        val channel = pendingChannel.value ?: return
        // A second request within 500 ms waits a little longer before acting
        if (System.currentTimeMillis() - lastTimestamp.value < 500L) {
            delay(700L)
        }
        if (repository.isFavorite(channel)) {
            pendingChannel.value = null
            val vp = ChannelScreens.alpha
            selectedChannel.value = channel
        } else {
            // The timestamp is written only on the toggle path. A call 200 ms after a toggle
            // therefore waits 700 ms before it checks again.
            lastTimestamp.value = System.currentTimeMillis()
            repository.toggleFavorite(channel)
        }
    }
}
