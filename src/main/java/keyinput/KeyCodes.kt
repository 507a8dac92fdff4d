package keyinput

import androidx.compose.ui.input.key.Key

/** The keys the channel screen's key handler reads, as raw key values, and Key equality. */
object KeyCodes {
    @JvmField val keyNext: Long = Key.DirectionDown.keyCode
    @JvmField val keyPrevious: Long = Key.DirectionUp.keyCode
    @JvmField val keyEnter: Long = Key.Enter.keyCode
    @JvmField val keyInfo: Long = Key.Info.keyCode

    @JvmStatic fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
