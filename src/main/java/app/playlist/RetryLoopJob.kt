/*
 * Tries to focus the first requester of tasks2 once per frame, up to 12 tries, and calls onFinish2
 * only after a try that did not throw.
 */
package app.playlist

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class RetryLoopJob(
    val onFinish2: () -> Unit,
    val tasks2: List<androidx.compose.ui.focus.FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val maxAttempts = 12
        // retry focusing the first item, one attempt per frame
        var attempt = 0
        withFrameNanos { }
        while (true) {
            // An empty list throws here every time, so onFinish2 is never called.
            val result = runCatching { tasks2[0].requestFocus() }
            if (result.isSuccess) {
                onFinish2()
                break
            }
            attempt++
            if (attempt >= maxAttempts) break
            withFrameNanos { }
        }
    }
}
