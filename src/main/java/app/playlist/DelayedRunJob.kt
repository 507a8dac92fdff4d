/*
 * Waits one frame so the focus target is laid out, then requests focus on it and ignores any
 * thrown failure.
 */
package app.playlist

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class DelayedRunJob(
    val onComplete: androidx.compose.ui.focus.FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        runCatching { onComplete.requestFocus() }
    }
}
