package helpers

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import measure.ScaleMode
import paint.ImagePainter
import support.callComposable

object ComposeExtKt {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun image(
        painter: ImagePainter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ScaleMode?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer) {
            Image(
                painter.painter,
                contentDescription,
                modifier ?: Modifier,
                alignment ?: Alignment.Center,
                contentScale?.scale ?: androidx.compose.ui.layout.ContentScale.Fit,
                if (defaults and 32 != 0) 1f else alpha,
                colorFilter,
            )
        }
    }

    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /** A text size in sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.rawPacked()

    private fun androidx.compose.ui.unit.TextUnit.rawPacked(): Long =
        (if (type == androidx.compose.ui.unit.TextUnitType.Sp) 0x100000000L else 0x200000000L) or (this.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
