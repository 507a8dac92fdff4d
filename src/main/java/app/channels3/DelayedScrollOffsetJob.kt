/*
 * Scrolls so the item sits four rows below the top, e.g. 10 → 6, 2 → 0.
 */
package app.channels3

import androidx.compose.foundation.lazy.LazyListState

private suspend fun delayedScrollOffsetJob(listState: LazyListState, index: Int, ) {
    try {
        listState.scrollToItem(kotlin.math.max(0, index - 4))
    } catch (e: Throwable) {
    }
}
