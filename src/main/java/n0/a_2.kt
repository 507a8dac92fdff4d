package n0

import androidx.compose.ui.input.key.Key

/**
 * The Compose keys the app reads, as raw key values, and Key equality. The letters follow the
 * order of the Key constants: Back, the four directions, centre, Enter and the keypad Enter.
 */
object a_2 {
    @JvmField val b: Long = Key.Back.keyCode
    @JvmField val c: Long = Key.DirectionUp.keyCode
    @JvmField val d: Long = Key.DirectionDown.keyCode
    @JvmField val e: Long = Key.DirectionLeft.keyCode
    @JvmField val f: Long = Key.DirectionRight.keyCode
    @JvmField val g: Long = Key.DirectionCenter.keyCode
    @JvmField val i: Long = Key.Enter.keyCode
    @JvmField val m: Long = Key.NumPadEnter.keyCode

    @JvmStatic fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
