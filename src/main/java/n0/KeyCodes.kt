/*
 * Holds the raw key values for select, back and enter, and compares two raw values as Compose
 * Keys.
 */
package n0

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmField val SELECT: Long = Key.DirectionCenter.keyCode
    @JvmField val BACK: Long = Key.Back.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode

    @JvmStatic fun same(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
