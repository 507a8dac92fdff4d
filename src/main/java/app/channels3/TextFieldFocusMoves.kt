/*
 * Turns an int direction code into a FocusDirection and asks the FocusManager to move focus that
 * way, returning the Boolean that moveFocus reports.
 */
package app.channels3

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** FocusManager.moveFocus for Java callers, which hold the direction as its raw value (5 up, 6 down). */
object TextFieldFocusMoves {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun move(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
        when (direction) {
            // Codes 1 to 7 map in order to Next, Previous, Left, Right, Up, Down and Enter. Any
            // other value, including 0 or a negative, becomes Exit rather than failing.
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
}
