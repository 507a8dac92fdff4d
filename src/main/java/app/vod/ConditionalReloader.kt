/*
 * When enabled, and items exist with no load in progress, dispatches to the UI and then passes
 * pageFlow, selectedFlow and both actions to restoreSelection.
 */
package app.vod

import app.epg.flow.UiLambda
import action.ActionBlock
import state.MutableState
import state.uiDispatcher
import kotlin.coroutines.coroutineContext

class ConditionalReloader(
    private val enabled: Boolean,
    private val itemsFlow: MutableState<ProgramModel>,
    private val loadingFlow: MutableState<Boolean>,
    private val pageFlow: MutableState<*>,
    private val selectedFlow: MutableState<*>,
    private val onFinish: ActionBlock,
    private val onDone: ActionBlock,
) {
    suspend fun invoke() {
        if (!enabled) return
        // Empty items or an active load skip the call outright; nothing here retries it.
        if (itemsFlow.value.items.isEmpty() || loadingFlow.value) return
        coroutineContext.uiDispatcher().execute(UiLambda(1))
        restoreSelection(pageFlow, selectedFlow, onFinish, onDone)
    }
}
