package app.layout

import androidx.compose.runtime.Composer
import app.flag.LocalIconSizeKt

/** Sizes in dp scaled for the current screen, as the first-run panel reads them. */
object SeriesViewModel {
    @JvmStatic
    fun current(composer: Composer): ScaledSizes = ScaledSizes(LocalIconSizeKt.current(composer).baseScale)
}

class ScaledSizes(private val scale: Float) {
    /** A size designed at the 960×540 reference, in dp on this screen. */
    fun size(dp: Int): Float = dp * scale
}
