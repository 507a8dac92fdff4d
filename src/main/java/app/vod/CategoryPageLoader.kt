/*
 * Finishes a pending category load while loadingFlow is true. It either hands a differing queued
 * query to the repository, or works the pager toward the item matching idFlow, then clears the
 * query, more and loading flags.
 */
package app.vod

import app.epg.flow.UiLambda
import action.ActionBlock
import state.MutableState
import state.uiDispatcher
import paging.PagePool
import kotlin.coroutines.coroutineContext

class CategoryPageLoader(
    private val repository: MoviesViewModel,
    private val pager: PagePool,
    private val loadingFlow: MutableState<Boolean>,
    private val queryFlow: MutableState<String?>,
    private val categoryFlow: MutableState<ProgramModel>,
    private val idFlow: MutableState<Long?>,
    private val onFinished: ActionBlock,
    private val hasMoreFlow: MutableState<Boolean>,
    private val progressFlow: MutableState<*>,
    private val onLoaded: ActionBlock,
) {
    suspend fun invoke() {
        if (loadingFlow.value) {
            val query = queryFlow.value
            // A different category returns early, leaving loadingFlow set and the query still
            // queued.
            if (query != null && query != categoryFlow.value.category) {
                repository.selectCategory(query)
                return
            }
            val targetId = idFlow.value
            // -1 when idFlow is null or nothing matches; an id found at position 3 gives index 3,
            // compared with page ids below.
            val targetIndex = targetId?.let { id -> categoryFlow.value.items.indexOfFirst { it.id == id } } ?: -1
            if (targetIndex >= 0) {
                // Up to 12 frames: scroll the target row into view, otherwise run the finish action.
                for (attempt in 0 until 12) {
                    coroutineContext.uiDispatcher().execute(UiLambda(1))
                    val snapshot = pager.snapshot()
                    // An empty snapshot or a page id equal to the index counts as reached; the
                    // loop exits early only when hasMoreFlow is true.
                    if (snapshot.count <= 0 || snapshot.pages.any { it.id == targetIndex }) {
                        runCatching { onFinished.run() }
                        if (hasMoreFlow.value) break
                    } else {
                        runCatching { pager.id(targetIndex) }
                    }
                }
            }
            if (!hasMoreFlow.value) {
                coroutineContext.uiDispatcher().execute(UiLambda(1))
                restoreSelection(idFlow, progressFlow, onFinished, onLoaded)
            }
            // All three resets run on every path except the category switch.
            queryFlow.value = null
            hasMoreFlow.value = false
            loadingFlow.value = false
        }
    }
}
