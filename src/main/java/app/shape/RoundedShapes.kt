/*
 * Shapes for Java callers: circle is CircleShape typed as RoundedCornerShape, and rounded turns a
 * plain float into dp corners.
 */
package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape

    /** Corners of [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
