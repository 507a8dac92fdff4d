package app.playback.tasks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import composable.MaterialText

// material3 Text and Icon, and the text styles and colours screens read through composition
// locals, under the names the settings, sidebar and button code uses.

/** material3 Text in its compiled argument order; bit n of defaults leaves argument n at its default. */
object TextComposables {
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MaterialText.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily as FontFamily?, letterSpacing,
        textDecoration as TextDecoration?, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )
}

/** material3 Text, under both spellings its callers use. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** material3 Icon with a packed tint. */
object IconComposables {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        IconComponents.icon(imageVector, contentDescription, modifier, tint, composer, changed)
}

/** The sidebar's and settings rows' text styles, from the material type scale. */
class TextStyles(typography: androidx.compose.material3.Typography) {
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.labelLarge
}

/** The PIN screen's text styles, from the material type scale. */
class Typography(typography: androidx.compose.material3.Typography) {
    @JvmField val title: TextStyle = typography.titleLarge
    @JvmField val label: TextStyle = typography.labelLarge
    @JvmField val body: TextStyle = typography.bodyLarge
}

object LocalTypography {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography(androidx.compose.material3.Typography()) }
}

/** The PIN screen's colours: text on the screen's surface. */
class AppColors(@JvmField val onSurface: Long)

object LocalAppColors {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors(Color.White.value.toLong()) }
}
