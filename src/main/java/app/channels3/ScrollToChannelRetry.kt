/*
 * Selects a group in the pager, scrolls the list near it, then moves focus there. Scrolling to the
 * current channel uses that channel's group, otherwise the selected group title; a missing or
 * absent group gives index 0.
 */
package app.channels3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun scrollToChannelRetry(scrollToCurrent: Boolean, screenState: MutableState<ChannelListScreenState>, pagerState: MutableState<Int>, listState: LazyListState, isLeanback: Boolean, focusRequester: FocusRequester, fallbackFocusRequester: FocusRequester, ) {
    if (scrollToCurrent) {
        // A timeout is ignored; the code below runs with whatever titles exist by then.
        withTimeoutOrNull(2000L) { playlistReloader(screenState) }
    }
    val indexOf: Int
    if (scrollToCurrent) {
        val channel2 = screenState.value.currentChannel
        val group2 = channel2?.groupTitle
        if (group2 != null && !group2.isBlank()) {
            // An unknown group gives -1, clamped to 0.
            indexOf = screenState.value.groupTitles.indexOf(group2).coerceAtLeast(0)
        } else {
            indexOf = 0
        }
    } else {
        indexOf = screenState.value.groupTitles.indexOf(screenState.value.selectedGroupTitle).coerceAtLeast(0)
    }
    pagerState.value = indexOf
    // Keeps a margin of 4 rows on leanback and 7 otherwise, e.g. index 10 on leanback scrolls to
    // item 6.
    val skip = indexOf - (if (isLeanback) 4 else 7)
    val coerceAtLeast = skip.coerceAtLeast(0)
    try {
        listState.scrollToItem(coerceAtLeast)
    } catch (e: Throwable) {
    }
    // The focus target may not be attached yet, so retry once per frame.
    repeat(12) {
        withFrameNanos { }
        try {
            focusRequester.requestFocus()
            return
        } catch (e: Throwable) {
        }
    }
    // Reached only after all 12 frame attempts threw.
    try {
        fallbackFocusRequester.requestFocus()
    } catch (e: Throwable) {
    }
}
