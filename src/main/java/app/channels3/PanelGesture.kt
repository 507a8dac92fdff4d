/*
 * A pointer-input block that waits for tap gestures. On a long press it sets panelOpen to true,
 * but only when the current uiState holds panel items.
 */
package app.channels3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** A long press on the picture opens the recent-channels panel when it has channels. */
class CollectPlayerStateJob(
    private val panelOpen: MutableState<Boolean>,
    private val uiState: State<LiveUiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // uiState.value is read inside the callback, so the check uses the state at the moment of
        // the press. This handler never sets panelOpen back to false.
        scope.detectTapGestures(onLongPress = {
            if (uiState.value.panelItems.isNotEmpty()) panelOpen.value = true
        })
    }
}
