/*
 * Requests focus on the requester mapped to type, after one frame, when enabled.
 */
package app.channels2

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class JobCanceller(
    private val enabled: Boolean,
    private val jobs: Map<InsertVodBatch, FocusRequester>,
    private val type: InsertVodBatch,
) {

    suspend fun cancel(source: CoroutineScope) {
        if (!enabled) return
        withFrameNanos { }
        // A missing map entry does nothing. A thrown error gets one retry on the next frame, and a
        // second failure is also swallowed.
        runCatching { jobs[type]?.requestFocus() }
            .onFailure {
                // Повторяем ещё раз на следующем кадре.
                withFrameNanos { }
                runCatching { jobs[type]?.requestFocus() }
            }
    }
}
