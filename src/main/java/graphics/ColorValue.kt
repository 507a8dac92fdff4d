package graphics

import androidx.compose.ui.graphics.Color

/** A colour as its packed value. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
    }
}
