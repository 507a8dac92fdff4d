/*
 * Loads a drawable resource as a painter inside composition and wraps it in ImagePainter.
 */
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import paint.ImagePainter
import support.callComposable

object Painters {
    /** painterResource(id). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): ImagePainter {
        // The block must run before callComposable returns; otherwise result stays null and the !!
        // below throws NullPointerException.
        var result: ImagePainter? = null
        callComposable(composer) { result = ImagePainter(painterResource(id)) }
        return result!!
    }
}
