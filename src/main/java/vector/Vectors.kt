/*
 * Builds an image vector from Java with dp sizes given as floats, adding filled paths through the
 * companion before build.
 */
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.SolidFill

/** ImageVector.Builder with its sizes in dp as plain floats. */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * Passing autoMirror on lets the icon flip in right-to-left layouts when it is true.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Call this once, because the builder rejects any use after building.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a filled path to the builder. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
