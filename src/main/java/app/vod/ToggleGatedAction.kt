/*
 * When countFlow is nonzero, passes onDone and a BackgroundTask built from 8 and the action to
 * repeatAction; zero does nothing.
 */
package app.vod

import state.MutableState
import action.ActionBlock
import app.ui.repeatAction
import app.flag.BackgroundTask

class ToggleGatedAction(
    private val onDone: ActionBlock,
    private val countFlow: MutableState<Int>,
    private val action: ProgramGroup,
    ) {
    suspend fun invoke() {
        if (countFlow.value != 0) {
            repeatAction(onDone, BackgroundTask(8, action))
        }
    }
}
