/*
 * Draws a BitmapImage's Android bitmap with Compose's Image for callers that pass composer,
 * changed and defaults explicitly.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import support.callComposable

/** Image(bitmap, contentDescription, modifier, alignment); bit 3 of defaults centres it. */
object Images {
    @JvmStatic
    fun image(
        bitmap: graphics.BitmapImage,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The bitmap is converted to an ImageBitmap on every call, before the composable runs.
        val image = bitmap.bitmap.asImageBitmap()
        callComposable(composer) {
            // A null modifier becomes the empty Modifier. Alignment is centred when bit 3 of
            // defaults is set or none is given; for example, defaults 8 with TopStart still
            // centres.
            Image(
                bitmap = image,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            )
        }
    }
}
