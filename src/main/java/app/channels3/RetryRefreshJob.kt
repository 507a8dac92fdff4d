/*
 * Moves focus to focusRequester, but only when an item is selected, trying once per frame. It
 * stops at the first success or after twelve failed tries.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

class RetryRefreshJob(
    private val selectedItem: MutableState<ChannelItem?>,
    private val focusRequester: FocusRequester
) {
    private val maxAttempts = 12

    // Requests focus once per frame until it succeeds or the attempts run out.
    suspend fun run() {
        if (selectedItem.value == null) return
        var currentAttempt = 0
        while (currentAttempt < maxAttempts) {
            // Waiting one frame before each try gives composition time to attach the focus target,
            // so twelve tries span about twelve frames.
            withFrameNanos { }
            // An exception from requestFocus counts as a failed try instead of ending the job.
            val result = runCatching { focusRequester.requestFocus() }
            if (result.isSuccess) return
            currentAttempt++
        }
    }
}
