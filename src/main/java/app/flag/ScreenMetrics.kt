package app.flag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The screen scale factors in the units the poster composables work in. */
class ScreenMetrics(private val factors: ScreenScaleFactors) {
    /** The user's font scale, kept between 1 and 1.35. */
    val fontScale: Float get() = factors.fontScale

    /** Extra text scale on top of the font scale; text sizes already follow the font scale. */
    val textScale: Float get() = 1f

    /** The scale of icons and buttons. */
    val uiScale: Float get() = factors.iconScale

    /** The screen width in dp. */
    val widthDp: Float get() = factors.width

    /** A size scaled by the base scale. */
    fun scaled(size: Dp): Dp = factors.scaleByFactor(size.value).dp

    /** A width scaled with the screen, capped at [widthFactor] of the screen width and at least [minWidth] dp. */
    fun adaptive(size: Dp, widthFactor: Float, minWidth: Int): Dp =
        factors.coerceSize(size.value, widthFactor, minWidth.toFloat()).dp
}

@Composable
fun rememberScreenMetrics(): ScreenMetrics {
    val factors = currentIconSize()
    return remember(factors) { ScreenMetrics(factors) }
}

/** How poster titles behave: with [alwaysScroll] a long title keeps scrolling, not only while focused. */
class PosterTitleConfig(val alwaysScroll: Boolean = false)

val LocalPosterTitleConfig = staticCompositionLocalOf { PosterTitleConfig() }
