/*
 * Wraps library alignments so that they also carry the app's marker types, and each wrapper
 * forwards its alignment calls to the wrapped value.
 */
package ui

import androidx.compose.ui.Alignment

/** Alignment.Horizontal. */
interface HorizontalAlignment : Alignment.Horizontal

/** Alignment.Vertical. */
interface VerticalAlignment : Alignment.Vertical

object AlignmentTypes {
    /**
     * Interface delegation skips equals, so a wrapper never equals the alignment it wraps, nor
     * another wrapper of that alignment.
     */
    @JvmStatic
    fun horizontal(alignment: Alignment.Horizontal): HorizontalAlignment =
        object : HorizontalAlignment, Alignment.Horizontal by alignment {}

    @JvmStatic
    fun vertical(alignment: Alignment.Vertical): VerticalAlignment =
        object : VerticalAlignment, Alignment.Vertical by alignment {}
}
