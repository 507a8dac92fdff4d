package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape as Rectangle
import androidx.compose.ui.graphics.Shape

object GraphicsKt {
    @JvmField val RectangleShape: Shape = Rectangle

    /** A packed colour from 0xAARRGGBB. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun getWhite(): Long = Color.White.value.toLong()
}
