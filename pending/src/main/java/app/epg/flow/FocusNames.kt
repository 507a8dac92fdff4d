package app.epg.flow

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/** Focus values as the Java focus-property blocks use them. */
object FocusNames {
    @JvmField val cancel: FocusRequester = FocusRequester.Cancel
    @JvmField val default: FocusRequester = FocusRequester.Default

    /** Whether a (boxed) focus direction is Left. */
    @JvmStatic
    fun isLeft(direction: Any?): Boolean = direction is FocusDirection && direction == FocusDirection.Left
}
