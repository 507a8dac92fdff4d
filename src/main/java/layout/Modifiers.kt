/*
 * Exposes Compose size, padding and focus modifiers and arrangements through objects that Java can
 * call statically, taking dp values as plain floats and converting them with .dp before calling
 * the foundation. Arrangement wraps the foundation's Top and Start by delegation so they also
 * carry this package's VerticalArrangement and HorizontalArrangement types, and spacedBy returns a
 * SpacedArrangement delegating to the foundation's spacedBy.
 */
package layout

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers with dp as floats. */
object SizeKt {
    /**
     * Built once when the object loads and shared by every caller; fillMaxSize with its default
     * fraction of 1.
     */
    @JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    /**
     * The fraction is passed as given: 0.5f makes the width half of the incoming maximum width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidthDefault(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** A NaN bound is left unspecified. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
}

/** Padding with dp as floats. */
object PaddingKt {
    /**
     * One value for all four sides: 16f gives 16 dp on start, top, end and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * horizontal goes to start and end, vertical to top and bottom; (m, 16f, 8f) pads 16 dp at
     * each side and 8 dp above and below.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

/** Modifier.focusable; a set bit of defaults keeps enabled (bit 0) at true. */
object FocusableKt {
    /**
     * Worked cases: defaults 1 with enabled false still gives focusable(enabled = true), while
     * defaults 0 passes enabled through unchanged.
     */
    @JvmStatic fun focusable(modifier: Modifier, enabled: Boolean, defaults: Int): Modifier =
        modifier.focusable(enabled = defaults and 1 != 0 || enabled)
}

/** Arrangement.Horizontal. */
interface HorizontalArrangement : RealArrangement.Horizontal

/** Arrangement.Vertical. */
interface VerticalArrangement : RealArrangement.Vertical

/** Arrangement.spacedBy(spacing.dp). */
class SpacedArrangement(spacing: Float) : RealArrangement.HorizontalOrVertical by RealArrangement.spacedBy(spacing.dp)

/** The foundation's Arrangement, with spacedBy taking dp as a float. */
object Arrangement {
    /**
     * Built once and returned on every read; each Arrangement.Vertical call goes to the
     * foundation's Top, so the layout matches Top while the value carries this package's type.
     */
    @get:JvmName("getTop") val top: VerticalArrangement = object : VerticalArrangement, RealArrangement.Vertical by RealArrangement.Top {}
    @get:JvmName("getStart") val start: HorizontalArrangement = object : HorizontalArrangement, RealArrangement.Horizontal by RealArrangement.Start {}

    /**
     * A new SpacedArrangement on each call; 8f delegates to spacedBy(8.dp), which puts 8 dp
     * between neighbouring children.
     */
    @JvmStatic fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(space)
}
