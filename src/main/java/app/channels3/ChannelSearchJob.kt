/*
 * Finds the target URL in the group's items and stores its index. It then scrolls so the row sits
 * a few places below the top and moves focus to it. The target and saved list are cleared whether
 * or not the URL was found.
 */
package app.channels3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class ChannelSearchJob(
    private val owner: ChannelGroup,
    private val targetState: MutableState<String?>,
    private val listState: MutableState<List<String>?>,
    private val indexState: MutableState<Int?>,
    private val repository: LazyListState,
    private val compact: Boolean,
    private val onDone: FocusRequester
) {
    suspend operator fun invoke() {
        val targetUrl = targetState.value ?: return
        
        // Wait a bit if the list has not been replaced yet
        val currentList = owner.items
        // Reference check: if items is still the saved list object, it waits 800 ms once for a new
        // one.
        if (currentList === listState.value) {
            delay(800)
        }

        val newList = owner.items
        val newIndex = newList.indexOfFirst { it.channel.url == targetUrl }
        
        if (newIndex >= 0) {
            indexState.value = newIndex
            // At index 10, compact scrolls to 6, otherwise to 3; maxOf keeps small indices at 0.
            val preloadOffset = if (compact) 4 else 7
            try {
                repository.scrollToItem(maxOf(0, newIndex - preloadOffset))
            } catch (e: Throwable) {
                // ignore
            }
            // Retry focus on up to 12 frames
            var success = false
            var attempts = 0
            // Each attempt waits one frame. The loop stops at the first requestFocus that does not
            // throw, or after 12 failures.
            while (!success && attempts < 12) {
                withFrameNanos { }
                try {
                    onDone.requestFocus()
                    success = true
                } catch (e: Throwable) {
                    attempts++
                }
            }
            
            // Clearing the target makes a later run return at the first line until a new target is
            // set.
            targetState.value = null
            listState.value = null
        } else {
            targetState.value = null
            listState.value = null
        }
    }
}
