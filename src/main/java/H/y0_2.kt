/*
 * Rebuilds a material3 Text call from flattened arguments. For each argument whose bit is set in
 * the defaults mask, b substitutes material3's own default. The private helpers turn primitive or
 * loosely typed values back into TextAlign and TextOverflow, and textUnit does the same for
 * TextUnit.
 */
package H

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import support.callComposable

/** material3 Text with its arguments as packed values and a defaults mask (bit n for argument n). */
object y0_2 {
    /**
     * color holds a Compose Color's raw bits, rebuilt by Color(color.toULong()). fontSize,
     * letterSpacing and lineHeight are packed TextUnits decoded by textUnit.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // given(n) is true when bit n of defaults is clear. For example, defaults 6 sets bits 1
        // and 2, so modifier and color fall back while fontSize at bit 3 is used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        callComposable(composer) {
            // A given but null modifier or style still falls back to Modifier or
            // TextStyle.Default. A given fontStyle must be a FontStyle or null, or the cast throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as FontStyle? else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign(textAlign) else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                style = if (given(16) && style != null) style else TextStyle.Default,
            )
        }
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // toInt keeps the low 32 bits, which are the float's bit pattern.
        val value = Float.fromBits(packed.toInt())
        // Only the unit byte is tested: 0x100000000 gives sp, 0x200000000 gives em, and any other
        // value, 0 included, gives Unspecified and ignores the float. For example, 0x141600000 has
        // unit 1 and float bits 0x41600000, which is 14.0, so it gives 14.sp.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Ints go through P0.i_2 before conversion. Any other type, null included, leaves the
     * alignment unset.
     */
    private fun textAlign(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is P0.i_2 -> value.toTextAlign()
        is Int -> P0.i_2(value).toTextAlign()
        is alignment.TextAlignment -> value.toTextAlign()
        else -> null
    }

    /**
     * Only codes 2 and 3 differ from the default; 0, 1 and every other code give Clip.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
