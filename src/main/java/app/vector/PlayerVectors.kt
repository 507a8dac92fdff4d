package app.vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.SolidBrush

object PathDefaults {
    /** PathFillType.NonZero, the default fill of a vector path. */
    @JvmField val fillType: Int = 0
}

/**
 * ImageVector.Builder as the player's icons are built: name, default width and height in dp,
 * viewport width and height, tint, tint blend mode and auto-mirror.
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    // The defaults mask leaves tint and blend mode at ImageVector's own defaults.
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of [nodes] filled with [brush]. The nodes may also be this package's node names. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, brush: SolidBrush) {
            builder.builder.addPath(
                pathData = nodes.map { node ->
                    when (node) {
                        is MoveToNode -> PathNode.MoveTo(node.x, node.y)
                        is LineRelNode -> PathNode.RelativeLineTo(node.dx, node.dy)
                        is VerticalLineRelNode -> PathNode.RelativeVerticalTo(node.dy)
                        is CloseNode -> PathNode.Close
                        else -> node as PathNode
                    }
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(brush.color.toULong())),
            )
        }
    }
}

class MoveToNode(@JvmField val x: Float, @JvmField val y: Float)

class LineRelNode(@JvmField val dx: Float, @JvmField val dy: Float)

class VerticalLineRelNode(@JvmField val dy: Float)

class CloseNode private constructor() {
    companion object {
        @JvmField val INSTANCE = CloseNode()
    }
}
