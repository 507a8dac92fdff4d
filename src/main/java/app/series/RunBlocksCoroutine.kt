/*
 * Posts a UiLambda to the UI dispatcher, then runs block1 for a non-empty list, using block2 when
 * the list is empty or block1 throws.
 */
package app.series

import app.core.ActionBlock
import app.epg.flow.UiLambda
import app.ui.Composables
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal suspend fun runBlocksCoroutine(scope: CoroutineScope, list: List<*>, block1: ActionBlock, block2: ActionBlock) {
    val ctx = coroutineContext
    val role = Composables.uiDispatcher(ctx)
    val runnable = UiLambda(1)
    role.runOnUi(runnable)

    if (list.isNotEmpty()) {
        try {
            block1.run()
            // Returning here keeps block2 from running after block1 succeeds.
            return
        } catch (expr: Throwable) {
            // falls back to block2 below
        }
    }

    try {
        block2.run()
    } catch (expr: Throwable) {
        // ignored
    }
}
