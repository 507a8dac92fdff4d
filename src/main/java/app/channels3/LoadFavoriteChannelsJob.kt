/*
 * Runs fn on the selected item's channel and stores the returned strings in allAvailableFlow, but
 * only while the numberLoadMutex flag is true.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import com.telrevo.iptvqueen.data.db.ChannelEntity

class LoadFavoriteChannelsJob(
    private val fn: suspend (ChannelEntity) -> List<String>,
    private val selectedChannelFlow: MutableState<ChannelItem?>,
    private val numberLoadMutex: MutableState<Boolean>,
    private val allAvailableFlow: MutableState<List<String>>
) {
    suspend fun run() {
        val channel = selectedChannelFlow.value?.channel
        // A false flag or no selection leaves allAvailableFlow as it was.
        if (!numberLoadMutex.value || channel == null) return
        val list = fn(channel)
        allAvailableFlow.value = list
    }
}
