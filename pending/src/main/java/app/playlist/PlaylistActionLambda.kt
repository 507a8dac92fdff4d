package app.playlist

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent

/**
 * Back key handling of the film screens: kind 3 closes the details card, kind 4 leaves the
 * screen. Focus is cleared first, so nothing inside keeps it once the content goes away.
 */
class PlaylistActionLambda(
    private val focusManager: FocusManager,
    private val action: () -> Unit,
    private val kind: Int,
) : Y3.c_2 {
    override fun invoke(event: Any?): Any {
        val native = (event as KeyEvent).nativeKeyEvent
        val code = native.keyCode
        if (code != NativeKeyEvent.KEYCODE_BACK && code != NativeKeyEvent.KEYCODE_ESCAPE) return false
        if (native.action == NativeKeyEvent.ACTION_UP) {
            if (kind == 4) focusManager.clearFocus()
            action()
        }
        return true
    }
}
