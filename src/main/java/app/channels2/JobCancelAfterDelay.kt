/*
 * Waits one frame, then requests focus on the given requester and ignores any error.
 */
package app.channels2

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class JobCancelAfterDelay(
    private val job: FocusRequester,
) {

    suspend fun cancel(source: CoroutineScope) {
        // An empty frame callback suspends until the next frame, so the request comes after the
        // current composition.
        withFrameNanos { }
        // Ждём кадр; ошибку запроса игнорируем.
        runCatching { job.requestFocus() }
    }
}
