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
}
