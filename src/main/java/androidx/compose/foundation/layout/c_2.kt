/*
 * Builds size modifiers from plain float dp values. Each method appends one constraint, either to
 * the given modifier or to a fresh Modifier. The fields b and c are ready-made fillMaxHeight and
 * fillMaxSize chains, equal to b(modifier) and c(modifier) applied to an empty Modifier.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers, with dp values passed as plain floats. */
object c_2 {
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    /**
     * Starts from the empty Modifier, so the result carries only this size; for example, i(48f,
     * 24f) equals Modifier.size(48.dp, 24.dp).
     */
    @JvmStatic fun i(width: Float, height: Float): Modifier = Modifier.size(width.dp, height.dp)
    /**
     * fraction must lie in 0..1; 0.5f fills half the available width.
     */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** heightIn with the defaults mask: bit 0 leaves min unspecified, bit 1 leaves max unspecified. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Float.NaN.dp else min.dp, if (defaults and 2 != 0) Float.NaN.dp else max.dp)

    /**
     * Takes no defaults mask, so unlike h both bounds are always applied.
     */
    @JvmStatic fun o(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
}
