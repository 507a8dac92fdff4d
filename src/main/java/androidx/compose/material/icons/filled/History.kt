package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var history: ImageVector? = null

/**
 * A clock face with a turning-back arrow: the history icon, which material-icons-core does not
 * carry (it is in the extended set).
 */
val Icons.Filled.History: ImageVector
    get() = history ?: materialIcon(name = "Filled.History") {
        materialPath {
            // The arrow's arc around the face, open at the left, with its head at the top left.
            moveTo(13.0f, 3.0f)
            curveTo(8.03f, 3.0f, 4.0f, 7.03f, 4.0f, 12.0f)
            horizontalLineTo(1.0f)
            lineTo(4.89f, 15.89f)
            lineTo(8.8f, 12.0f)
            horizontalLineTo(6.0f)
            curveTo(6.0f, 8.13f, 9.13f, 5.0f, 13.0f, 5.0f)
            reflectiveCurveTo(20.0f, 8.13f, 20.0f, 12.0f)
            reflectiveCurveTo(16.87f, 19.0f, 13.0f, 19.0f)
            curveTo(11.07f, 19.0f, 9.32f, 18.21f, 8.06f, 16.94f)
            lineTo(6.64f, 18.36f)
            curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
            curveTo(17.97f, 21.0f, 22.0f, 16.97f, 22.0f, 12.0f)
            reflectiveCurveTo(17.97f, 3.0f, 13.0f, 3.0f)
            close()
            // The hands: up from the centre, then down to the right.
            moveTo(12.0f, 8.0f)
            verticalLineTo(13.0f)
            lineTo(16.28f, 15.54f)
            lineTo(17.0f, 14.33f)
            lineTo(13.5f, 12.25f)
            verticalLineTo(8.0f)
            close()
        }
    }.also { history = it }
