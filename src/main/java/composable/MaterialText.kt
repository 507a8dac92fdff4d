/*
 * Lets compiled Java composables call material3 Text. Packed turns the packed colour and text
 * units back into Compose values and maps the textAlign and overflow codes. For each argument
 * whose defaults bit is set, Text's own default is used instead of the passed value. The call runs
 * in the caller's composer through composeWith.
 */
package composable

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text as compiled code calls it: packed colour and sizes, the two changed words, and a
 * defaults mask whose bit n marks argument n as left at its default.
 */
object MaterialText {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear, meaning the caller supplied argument
        // n. For example, defaults 0b110 leaves modifier (bit 1) and color (bit 2) at their
        // defaults and uses every later argument.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // composeWith calls the body with changed 0, so Text receives no change hints from the
        // caller's changed words.
        composeWith(composer) {
            // modifier and style also fall back to their defaults when null, even if their bits
            // say they were given. fontStyle and onTextLayout are cast unchecked to the types Text
            // expects.
            @Suppress("UNCHECKED_CAST")
            Text(
                text = text ?: "",
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Packed.color(color) else Color.Unspecified,
                fontSize = if (given(3)) Packed.textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as FontStyle? else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) Packed.textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) Packed.textAlign(textAlign) else null,
                lineHeight = if (given(10)) Packed.textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) Packed.overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
    }
}
