package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ComputeFunction {
    @JvmField val rectangleShape: Shape = RectangleShape
}
