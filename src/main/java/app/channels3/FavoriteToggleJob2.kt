/*
 * Flips the toggle through onToggle, then either applies a pending favorite change or returns
 * focus to onDone.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay

class FavoriteToggleJob2(
    private val onToggle: (Boolean) -> Unit,
    private val pendingState: MutableState<ChannelEntity?>,
    private val toggleState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val viewModel: ChannelListViewModel,
    private val enabledState: MutableState<Boolean>,
    private val onDone: FocusRequester
) {
    suspend operator fun invoke() {
        // The branch below reads toggleState again, so which path runs depends on whether onToggle
        // wrote that state.
        onToggle(!toggleState.value)

        // When on, it clears busy, and a pending channel has its favorite toggled once before it
        // is dropped.
        if (toggleState.value) {
            busyState.value = false
            pendingState.value?.let {
                viewModel.toggleFavorite(it)
                pendingState.value = null
            }
        } else {
            // When off and not busy, it waits 100 ms, then requests focus only if still enabled,
            // ignoring any throw.
            if (!busyState.value) {
                delay(100)
                if (enabledState.value) {
                    try {
                        onDone.requestFocus()
                    } catch (e: Throwable) {
                        // ignore
                    }
                }
            }
        }
    }
}
