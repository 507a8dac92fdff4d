package app.epg.flow

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

/** Compose key events and keys as the Java key filters read them. */
object KeyNames {
    /** The Android event inside a Compose key event. */
    @JvmStatic
    fun nativeEvent(event: Any): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent

    /** Keys that close an overlay: Back, Escape and the gamepad's B. */
    @JvmField val back: Long = Key.Back.keyCode
    @JvmField val escape: Long = Key.Escape.keyCode
    @JvmField val buttonB: Long = Key.ButtonB.keyCode

    @JvmStatic
    fun same(key: Long, other: Long): Boolean = key == other
}
