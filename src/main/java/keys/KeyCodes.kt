/*
 * Raw Compose key codes for the centre and four direction keys. matches wraps two raw codes as
 * Keys and compares them.
 */
package keys

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmField val selectKey: Long = Key.DirectionCenter.keyCode
    @JvmField val DIRECTION_LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val DIRECTION_RIGHT: Long = Key.DirectionRight.keyCode
    @JvmField val DIRECTION_UP: Long = Key.DirectionUp.keyCode
    @JvmField val DIRECTION_DOWN: Long = Key.DirectionDown.keyCode

    @JvmStatic fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
