/*
 * Does a one-time handoff of the selected channel into Compose state, switching type and status to
 * LIVE.
 */
package app.channels2

import androidx.compose.runtime.MutableState
import app.channels3.ChannelListViewModel
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.flow.first

internal class LiveChannelLoader(
    private val repository: ChannelListViewModel,
    private val loading: MutableState<Boolean>,
    private val typeState: MutableState<InsertVodBatch>,
    private val statusState: MutableState<InsertVodBatch>,
    private val flagState: MutableState<Boolean>,
    private val channelState: MutableState<ChannelEntity?>,
) {

    suspend fun load() {
        // The loading flag is the guard, so this only runs while a load is pending.
        if (!loading.value) return
        // .first() — одноразово: берём текущий канал и отписываемся.
        val current = repository.selectedChannelFlow.first()
        // Cleared only after the value arrives, so the load stays pending until then.
        loading.value = false
        typeState.value = InsertVodBatch.LIVE
        statusState.value = InsertVodBatch.LIVE
        flagState.value = true
        channelState.value = current
    }
}
