/*
 * Copies loadingState into channelState after a delay that depends on the value and on how quickly
 * changes arrive.
 */
package app.channels2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ScheduledUpdater(
    private val loadingState: MutableState<InsertVodBatch>,
    private val channelState: MutableState<InsertVodBatch>,
) {

    suspend fun run() {
        // Shared across emissions. Starting at zero means the first change never counts as fast.
        var lastTime = 0L

        snapshotFlow { loadingState.value }
            .distinctUntilChanged()
            .collectLatest {
                val now = System.currentTimeMillis()
                // For example, changes at 1000 ms and 1300 ms are 300 ms apart, which is under
                // 400, so the second one waits 250 ms.
                val fast = now - lastTime < 400L
                lastTime = now
                val delayMs = when {
                    // Частые переключения (чаще 400 мс) получают бо́льшую задержку.
                    fast -> 250L
                    it == InsertVodBatch.MOVIES || it == InsertVodBatch.SERIES -> 100L
                    else -> 15L
                }
                delay(delayMs)
                channelState.value = it
                it.toString()
            }
    }
}
