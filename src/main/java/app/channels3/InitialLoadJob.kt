/*
 * Watches the input flag as a flow; each true value, the initial one included, turns progress on
 * and error off, while a false value leaves both states as they are.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun initialLoad(inputState: MutableState<Boolean>, group: ChannelGroup,
                          progressState: MutableState<Boolean>, errorState: MutableState<Boolean>
) {
    snapshotFlow { inputState.value }
        .distinctUntilChanged()
        .collectLatest { input ->
            if (!input) return@collectLatest
            progressState.value = true
            errorState.value = false
        }
}
