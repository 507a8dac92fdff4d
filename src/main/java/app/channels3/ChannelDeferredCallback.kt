/*
 * Requests focus on onComplete after a 100 ms delay, unless the callback is disabled or a flag is
 * already set. With no channel and no force, it only sets loadingState.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import com.telrevo.iptvqueen.data.db.ChannelEntity

class ChannelDeferredCallback(
    private val enabled: Boolean,
    private val force: Boolean,
    private val channel: ChannelEntity?,
    private val loadingState: MutableState<Boolean>,
    private val lastSelection: MutableState<Boolean>,
    private val onComplete: FocusRequester
) {
    suspend operator fun invoke() {
        if (!enabled) return

        if (loadingState.value || lastSelection.value) {
            return
        }

        // Setting loadingState here makes later calls return at the check above.
        if (!force && channel == null) {
            loadingState.value = true
            return
        }
        
        delay(100)

        // Any Throwable from requestFocus is swallowed, so the callback never fails.
        try {
            onComplete.requestFocus()
        } catch (e: Throwable) {
            // Failure is okay
        }
    }
}
