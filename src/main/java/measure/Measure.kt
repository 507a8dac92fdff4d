package measure

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy under the name the code types it with. */
interface LayoutPolicy : MeasurePolicy

/** A content scale under the name the code types it with. */
class ScaleMode(@JvmField val scale: ContentScale)

object ScaleModes {
    @JvmField val fit = ScaleMode(ContentScale.Fit)
    @JvmField val crop = ScaleMode(ContentScale.Crop)
}
