/*
 * Draws the app logo for compiled Java callers by calling s2.AppLogo inside the caller's composer
 * through callComposable. The sizes, corner radius, modifier, padding and both gaps are passed
 * through unchanged.
 */
package branding

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import support.callComposable

object AppLogo {
    /** The app's mark and label (s2.AppLogo) as the sidebar header draws it. */
    @JvmStatic
    fun draw(
        width: Float, height: Float, titleSize: Long, subtitleSize: Long, cornerRadius: Float, modifier: Modifier?,
        horizontalPadding: Float, flags: Int, titleGap: Float, subtitleGap: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer) {
            s2.AppLogo(width, height, titleSize, subtitleSize, cornerRadius, modifier, horizontalPadding, 0f, titleGap, subtitleGap)
        }
    }
}
