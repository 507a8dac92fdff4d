/*
 * Runs the release action when watching is false but its lifecycle copy is still true, then copies
 * watching into lifecycle.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import app.flag.ActionBlock

suspend fun syncBooleanState(watchingState: MutableState<Boolean>, lifecycleState: MutableState<Boolean>,
                               releaseAction: ActionBlock
) {
    if (!watchingState.value && lifecycleState.value) {
        awaitAndRun(releaseAction)
    }
    lifecycleState.value = watchingState.value
}
