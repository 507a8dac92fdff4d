package graphics

import androidx.compose.ui.graphics.Color

/** Colour constants as packed values, as the Java sources pass colours. */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()
    /** DrawScope's default blend mode, SrcOver, by its value. */
    @JvmField val DefaultBlendMode: Int = 3
}
