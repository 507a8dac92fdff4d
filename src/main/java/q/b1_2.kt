package q

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** The foundation's tap gesture detector. */
object b1_2 {
    /** detectTapGestures with only onTap. */
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Any?) =
        scope.detectTapGestures(onTap = { onTap(it) })
}
