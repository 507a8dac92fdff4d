/*
 * After one frame, focuses tasks2 at startIndex and calls onFinish. It then tries tasks3 at the
 * same index once per frame, up to 12 times, and stops at the first call that does not throw.
 */
package app.playlist

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class RetryFailedJob(
    val onFinish: () -> Unit,
    val tasks2: List<androidx.compose.ui.focus.FocusRequester>,
    val startIndex: Int,
    val tasks3: List<androidx.compose.ui.focus.FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        runCatching { tasks2[startIndex].requestFocus() }
        onFinish()
        val maxAttempts = 12
        // retry on following frames until the requester is attached
        for (attempt in 0 until maxAttempts) {
            withFrameNanos { }
            val result = runCatching { tasks3[startIndex].requestFocus() }
            if (result.isSuccess) break
        }
    }
}
