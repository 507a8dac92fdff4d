package paint

import androidx.compose.ui.graphics.painter.Painter

/** A painter under the name the code types it with. */
class ImagePainter(@JvmField val painter: Painter)
