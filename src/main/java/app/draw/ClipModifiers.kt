/*
 * Exposes Compose's clip modifier as a static method for Java callers.
 */
package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    /**
     * Returns the given modifier chain with the shape clip appended.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
