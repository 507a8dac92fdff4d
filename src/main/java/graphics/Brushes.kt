package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Brushes {
    /** A solid brush of a packed colour. */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
