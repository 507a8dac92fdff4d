/*
 * Toggles the favorite of the channel in channelFlow through the view model, skipping when it is
 * null, and stamps lastRefreshFlow with the time before each toggle.
 */
package app.channels4

import app.channels3.ChannelListViewModel
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as d0_2

class ChannelRefreshJob(
    private val view: ChannelListViewModel,
    private val channelFlow: d0_2<ChannelEntity?>,
    private val lastRefreshFlow: d0_2<Any?>
) {
    suspend fun run() {
        val channel = channelFlow.value ?: return
        val now = System.currentTimeMillis()
        // lastRefreshFlow must hold a Number; null or any other type throws here.
        val last = (lastRefreshFlow.value as Number).toLong()
        // a call within 500 ms of the previous one waits a second first
        if (now - last < 500L) {
            delay(1000L)
        }
        // The stamp is taken after any delay: calls at 1000 and 1300 ms make the second wait, then
        // record about 2300.
        lastRefreshFlow.value = System.currentTimeMillis()
        view.toggleFavorite(channel)
    }
}
