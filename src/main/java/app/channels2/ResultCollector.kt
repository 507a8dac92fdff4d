/*
 * Calls the callback on each tap detected in the given pointer input scope.
 */
package app.channels2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ResultCollector(
    private val callback: () -> Unit,
) {

    suspend fun run(
        scope: PointerInputScope,
    ) {
        // Suspends for as long as the pointer input scope is active.
        scope.detectTapGestures(onTap = {
            callback()
        })
    }
}
