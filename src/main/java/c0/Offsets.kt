package c0

import androidx.compose.ui.geometry.Offset

/** Offset members for Java, which cannot name an Offset's own accessors. */
object Offsets {
    /** The x of a boxed Offset. */
    @JvmStatic
    fun x(offset: Any?): Float = (offset as Offset).x

    /** The y of a boxed Offset. */
    @JvmStatic
    fun y(offset: Any?): Float = (offset as Offset).y

    /** A dp value boxed as the player overlay's size state holds it (its only reader). */
    @JvmStatic
    fun dp(value: Float): Any = app.units.PixelSize(value)

    /** The height of a boxed IntSize. */
    @JvmStatic
    fun height(size: Any?): Int = (size as androidx.compose.ui.unit.IntSize).height
}
