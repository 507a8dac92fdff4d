/*
 * Calls material3 Text and Icon from a flat argument list. Colours and text units arrive packed in
 * Longs, alignment as a TextAlignment and overflow as an int, with an int mask marking omitted
 * arguments. Each call builds a composable lambda and runs it directly on the given Composer with
 * changed 0. The file also exposes text-style composition locals for the overlay.
 */
package app.playback.tasks

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.paragraph.TextAlignment

// material3 Text and Icon for the player overlay, with the argument order of their compiled form.

object LocalTextStyles {
    /** The Typography of the current MaterialTheme. */
    @JvmField
    val LocalTextStyles: CompositionLocal<Typography> = H.A0_2.a

    /** The sidebar's and settings rows' text styles. */
    @JvmField
    val local: CompositionLocal<TextStyles> = androidx.compose.runtime.staticCompositionLocalOf { TextStyles(Typography()) }
}

object TextComposable {
    /** Text; bit n of [defaults] set means argument n takes Text's default. */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlignment?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear, that is, when the caller supplied
        // argument n. For example, defaults = 0b100 drops only color, which then becomes
        // Color.Unspecified.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The lambda is cast below to a (Composer, Int) function so it runs on the passed
        // composer. A supplied colour is read as a Color's raw ULong bits, and fontStyle is cast
        // to FontStyle?.
        val body: @Composable () -> Unit = {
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
                textAlign = if (given(9)) textAlign?.align else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (!given(11)) TextOverflow.Clip else when (overflow) {
                    // Overflow 2 is Ellipsis and 3 is Visible; any other value, or an omitted
                    // overflow (bit 11 set), clips.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
        // Runs with changed 0, so the caller's changed and changed1 masks are not used.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits hold the float's raw bits and the byte above them picks the unit. For
        // example, 0x1_4160_0000 is 14.0 sp, 0x2_3FC0_0000 is 1.5 em, and 0 is Unspecified.
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

object IconComposable {
    /**
     * The tint is taken as a Color's raw ULong bits, so callers pass Color.value; the modifier
     * must not be null.
     */
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Icon(icon, contentDescription, modifier, Color(tint.toULong()))
        }
        // Runs on the caller's composer with changed 0; the changed argument is not used.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
