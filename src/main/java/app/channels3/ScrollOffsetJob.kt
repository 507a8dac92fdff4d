/*
 * Scrolls so item initialPage sits four rows below the top, e.g. 10 → 6, 2 → 0; failures are
 * ignored.
 */
package app.channels3

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollOffsetJob(initialPage: Int, listState: LazyListState, ) {
    try {
        listState.scrollToItem(kotlin.math.max(0, initialPage - 4))
    } catch (e: Throwable) {
    }
}
