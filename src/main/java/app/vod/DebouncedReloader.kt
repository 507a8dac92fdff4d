/*
 * Same gating as the immediate reloader, plus a 150 ms pause before the UI dispatch and the
 * restoreSelection call.
 */
package app.vod

import app.epg.flow.UiLambda
import action.ActionBlock
import state.MutableState
import state.uiDispatcher
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

class DebouncedReloader(
    private val enabled: Boolean,
    private val loadingFlow: MutableState<Boolean>,
    private val itemsFlow: MutableState<ProgramModel>,
    private val pageFlow: MutableState<*>,
    private val selectedFlow: MutableState<*>,
    private val onFinish: ActionBlock,
    private val onDone: ActionBlock,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        if (loadingFlow.value || itemsFlow.value.items.isEmpty()) return
        // Both checks run before the pause and are not repeated, so a load starting within the 150
        // ms does not stop the restore.
        delay(150)
        coroutineContext.uiDispatcher().execute(UiLambda(1))
        restoreSelection(pageFlow, selectedFlow, onFinish, onDone)
    }
}
