/*
 * Wraps the same long palette values as Compose Color objects. toULong keeps each long's bits and
 * only reads them as the unsigned value Color is built from.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The palette as Compose colours, for the poster and catalogue composables. */
object Palette {
    val accent = Color(AppColors.accent.toULong())
    val accentMuted = Color(AppColors.accentMuted.toULong())
    val surface = Color(AppColors.surfaceColor.toULong())
    val surfaceFocused = Color(AppColors.focusedSurface.toULong())
    val border = Color(AppColors.outlineColor.toULong())
    val focusBorder = Color(AppColors.focusedOutline.toULong())
    val textPrimary = Color(AppColors.textPrimary.toULong())
    val textSecondary = Color(AppColors.textSecondary.toULong())
    val posterBackground = Color(AppColors.posterBackground.toULong())
    val gradientStart = Color(AppColors.background.toULong())
    /**
     * gradientEnd is the same colour as gradientStart at alpha 0, so a gradient between them fades
     * the background to transparent.
     */
    val gradientEnd = Color(AppColors.background.toULong()).copy(alpha = 0f)
}
