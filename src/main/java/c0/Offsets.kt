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

    /** A dp value boxed as Compose's Dp, for states that Kotlin code reads as Dp. */
    @JvmStatic
    fun dp(value: Float): Any = androidx.compose.ui.unit.Dp(value)

    /** The height of a boxed IntSize. */
    @JvmStatic
    fun height(size: Any?): Int = (size as androidx.compose.ui.unit.IntSize).height
}
