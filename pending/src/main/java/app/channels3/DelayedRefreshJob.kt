/*
 * When refreshContext is set, either resets the list state at once or, after an 80 ms pause,
 * starts a ScrollToChannelRetry in the onRefreshEnd scope. It passes along the window and reset
 * states, onSourceChanged and both focus requesters. A cleared refreshContext makes run() do
 * nothing.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRefreshJob(
    private val refreshContext: Boolean,
    private val wasRefreshing: Boolean,
    private val inRefreshWindow: Boolean,
    private val onRefreshWindowEnter: MutableState<String?>,
    private val lastValidState: MutableState<Boolean>,
    private val onRefreshWindowExit: MutableState<String?>,
    private val onRefreshEnd: CoroutineScope,
    private val onRefreshReset: MutableState<Any?>,
    private val onSettingsChanged: u.x_2,
    private val onSourceChanged: Boolean,
    private val nullStreamId: FocusRequester,
    private val bufferStartTime: FocusRequester
) {
    suspend fun run() {
        if (!refreshContext) return
        // A refresh still running, or a call inside the refresh window, only resets the list state
        // and never starts the scroll retry.
        if (wasRefreshing || inRefreshWindow) {
            resetListState(onRefreshWindowEnter, lastValidState, onRefreshWindowExit)
            return
        }
        delay(80)
        // The retry is launched in the passed scope, not as a child of run(), so cancelling run()
        // after the delay does not stop it.
        onRefreshEnd.launch {
            ScrollToChannelRetry(
                false,
                onRefreshWindowEnter,
                onRefreshReset,
                onSettingsChanged,
                onSourceChanged,
                nullStreamId,
                bufferStartTime
            ).run()
        }
    }
}
