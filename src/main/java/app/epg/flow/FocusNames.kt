package app.epg.flow

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/** Focus values as the Java focus-property blocks use them. */
@OptIn(ExperimentalComposeUiApi::class)
object FocusNames {
    @JvmField val cancel: FocusRequester = FocusRequester.Cancel
    /** FocusRequester.Default: no override, the normal search. */
    @JvmField val none: FocusRequester = FocusRequester.Default

    /** Whether a (boxed) focus direction is Left. */
    @JvmStatic
    fun isLeft(direction: Any?): Boolean = direction is FocusDirection && direction == FocusDirection.Left
}
