package d0

import androidx.compose.ui.graphics.Color

/** Colour constants and copy, as packed colour values. */
object w_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val e: Long = Color.Gray.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
