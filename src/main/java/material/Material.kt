/*
 * Reads colour scheme colours as the raw packed long behind Compose's Color, and forwards
 * material3 Text calls in compiled argument order to MaterialText.text. ColorValues converts
 * Color.value, an unsigned long, with toLong, which keeps every bit, so the packed colour survives
 * unchanged even when its top bit is set.
 */
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composable.MaterialText

/** Colours of a material colour scheme, packed. */
object ColorValues {
    /** The scheme's onSurface, packed. */
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    /** The scheme's onBackground, packed. */
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
}

/** material3 Text. */
object TextKt {
    /**
     * fontFamily and textDecoration arrive as Any? and are cast to their Compose types: null
     * passes through, and a value of any other type throws ClassCastException. All other
     * arguments, the changed and defaults masks included, are forwarded in the same order.
     */
    @JvmStatic
    fun Text(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MaterialText.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily as androidx.compose.ui.text.font.FontFamily?,
        letterSpacing, textDecoration as androidx.compose.ui.text.style.TextDecoration?, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
