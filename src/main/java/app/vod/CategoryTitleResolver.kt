/*
 * Consumes a pending title once the first loaded item's categoryName equals it: calls pager.id(0),
 * waits on a UI dispatch, runs onDone, then clears the title.
 */
package app.vod

import app.epg.flow.UiLambda
import action.ActionBlock
import state.MutableState
import state.uiDispatcher
import paging.PagePool
import kotlin.coroutines.coroutineContext

class CategoryTitleResolver(
    private val titleFlow: MutableState<String?>,
    private val itemsFlow: MutableState<ProgramModel>,
    private val pager: PagePool,
    private val onDone: ActionBlock,
) {
    suspend fun invoke() {
        val title = titleFlow.value ?: return
        if (itemsFlow.value.items.firstOrNull()?.categoryName == title) {
            runCatching { pager.id(0) }
            coroutineContext.uiDispatcher().execute(UiLambda(1))
            runCatching { onDone.run() }
            // Cleared only on a match, so a mismatch leaves the title pending for a later call.
            titleFlow.value = null
        }
    }
}
