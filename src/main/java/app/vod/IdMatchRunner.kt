/*
 * Dispatches Playlist.Select, then runs onMatch only if idFlow equals targetId, discarding any
 * exception the action throws.
 */
package app.vod

import state.MutableState
import state.uiDispatcher
import action.ActionBlock
import kotlin.coroutines.coroutineContext

class IdMatchRunner(
    private val targetId: Long?,
    private val idFlow: MutableState<Long?>,
    private val onMatch: ActionBlock,
) {
    suspend fun invoke() {
        coroutineContext.uiDispatcher().execute(Playlist.Select)
        // A null targetId matches a null idFlow value as well.
        if (idFlow.value == targetId) {
            runCatching { onMatch.run() }
        }
    }
}
