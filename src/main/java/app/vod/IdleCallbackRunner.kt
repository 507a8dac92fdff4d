/*
 * Runs the block after a UI dispatch, discarding any exception it throws.
 */
package app.vod

import app.epg.flow.UiLambda
import action.ActionBlock
import state.uiDispatcher
import kotlin.coroutines.coroutineContext

class IdleCallbackRunner(
    private val block: ActionBlock,
) {
    suspend fun invoke() {
        coroutineContext.uiDispatcher().execute(UiLambda(1))
        runCatching { block.run() }
    }
}
