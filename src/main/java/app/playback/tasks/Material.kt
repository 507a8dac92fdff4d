/*
 * Adapts material3 Text, Button and Icon to callers that pass colours as packed Longs and mark
 * omitted arguments in an int mask. Each adapter runs the real composable inside composeWith on
 * the caller's Composer, and colours go through Packed.color. In the masks handled here, a set bit
 * n means argument n keeps the material default. The file also supplies composition locals for the
 * dialog text styles and the title colour.
 */
package app.playback.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors as RealButtonColors
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composable.MaterialText
import composable.Packed
import composable.composeWith
import layoutkit.Paddings

/** The text styles of the app's dialogs, taken from the material type scale. */
class AppTypography(typography: Typography) {
    /**
     * The styles are read once, from the Typography passed in, not from whatever MaterialTheme is
     * current later.
     */
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val body: TextStyle = typography.bodyLarge
    @JvmField val hint: TextStyle = typography.bodyMedium
    @JvmField val label: TextStyle = typography.labelLarge
}

object LocalAppTypography {
    /**
     * Where nothing is provided, the default comes from a plain Typography(), not the theme in
     * effect.
     */
    @JvmField val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography(Typography()) }
}

/** The dialog colours: the title text colour. */
class ColorScheme(@JvmField val textColor: Long)

object LocalColors {
    /**
     * The default title colour is white; Color.value is the colour's packed ULong, kept here as
     * its Long bits.
     */
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> =
        staticCompositionLocalOf { ColorScheme(Color.White.value.toLong()) }
}

/** material3 Text. */
object TextComponents {
    /**
     * Forwards every argument unchanged to MaterialText.text, only casting fontFamily and
     * textDecoration; a value of any other type throws ClassCastException.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MaterialText.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily as androidx.compose.ui.text.font.FontFamily?,
        letterSpacing, textDecoration as androidx.compose.ui.text.style.TextDecoration?, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** material3 ButtonColors. */
class ButtonColors(@JvmField val colors: RealButtonColors)

object ButtonDefaults {
    @JvmField val contentPadding = Paddings(RealButtonDefaults.ContentPadding)

    /** buttonColors with container and content colours; a set bit 2 or 3 keeps the disabled default. */
    @JvmStatic
    fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors {
        // The !! below throws if composeWith has not run this block by the time it returns.
        var result: ButtonColors? = null
        composeWith(composer) {
            // For example, defaults = 4 keeps material's disabled container colour but uses
            // disabledContent, while defaults = 12 keeps both disabled defaults.
            val base = RealButtonDefaults.buttonColors(containerColor = Packed.color(container), contentColor = Packed.color(content))
            result = ButtonColors(
                base.copy(
                    disabledContainerColor = if (defaults and 4 == 0) Packed.color(disabledContainer) else base.disabledContainerColor,
                    disabledContentColor = if (defaults and 8 == 0) Packed.color(disabledContent) else base.disabledContentColor,
                )
            )
        }
        return result!!
    }
}

/** material3 Button; shape, elevation, border, padding and interaction source keep their defaults. */
object ErrorMessages {
    /**
     * A null modifier becomes Modifier, and null colors fall back to buttonColors(). Bit 2 of
     * defaults forces enabled to true, whatever value was passed.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
                colors = colors?.colors ?: RealButtonDefaults.buttonColors(),
            ) {
                // A ComposableLambda is also a Function2, so Kotlin's arity check refuses it as Function3.
                if (content is androidx.compose.runtime.internal.ComposableLambda) {
                    // Either way, content receives the button's RowScope and the current composer,
                    // with changed flags 0.
                    content.invoke(this, currentComposer, 0)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** material3 Icon with a packed tint. */
object IconComponents {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        composeWith(composer) {
            // A null modifier becomes the empty Modifier, and changed is not passed on.
            Icon(imageVector, contentDescription, modifier ?: Modifier, Packed.color(tint))
        }
    }
}
