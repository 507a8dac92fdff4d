/*
 * Forwards material3 Text calls, in compiled argument order, to TextComposable.text, and holds a
 * localTypography field for code that reads the theme's typography.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.paragraph.TextAlignment
import app.playback.tasks.TextComposable

/** material3 Text in its compiled argument order. */
object Texts {
    /**
     * Unlike TextKt.Text, text must be non-null and textAlign is typed as TextAlignment; every
     * argument, the changed and defaults masks included, goes to TextComposable.text unchanged and
     * in order.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/**
 * localTypography is read from H.A0_2.a once, when this object is first used.
 */
object TypographyLocals {
    /** The Typography of the current MaterialTheme. */
    @JvmField
    val localTypography = H.A0_2.a
}
