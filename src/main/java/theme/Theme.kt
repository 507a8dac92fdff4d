/*
 * Turns the packed AppColors longs into Compose colours. It then wraps content in a Material 3
 * theme that is always dark: either the fixed dark scheme or, where the device allows, the
 * wallpaper-based one.
 */
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Color(ULong) takes the packed bits as they are, so the accent's high half 0xFFF5B82E gives an
 * opaque sRGB colour.
 */
val Accent = Color(AppColors.accent.toULong())
val OnAccent = Color(AppColors.onAccent.toULong())
val Outline = Color(AppColors.outlineColor.toULong())
val OutlineFocused = Color(AppColors.focusedOutline.toULong())
val Panel = Color(AppColors.surfaceColor.toULong())
val PanelFocused = Color(AppColors.focusedSurface.toULong())
val TextPrimary = Color(AppColors.textPrimary.toULong())
val TextSecondary = Color(AppColors.textSecondary.toULong())

/**
 * Roles not named here keep the defaults of darkColorScheme.
 */
private val darkScheme = darkColorScheme(
    primary = Accent,
    onPrimary = OnAccent,
    secondary = Color(AppColors.accentMuted.toULong()),
    background = Color(AppColors.background.toULong()),
    onBackground = TextPrimary,
    surface = Panel,
    onSurface = TextPrimary,
    surfaceVariant = Color(AppColors.raisedSurface.toULong()),
    onSurfaceVariant = TextSecondary,
    outline = Outline,
    error = Color(AppColors.errorColor.toULong()),
)

/** The app is dark on every device; [dynamicColor] takes the wallpaper's dark scheme on Android 12+. */
@Composable
fun AppTheme(dynamicColor: Boolean, content: @Composable () -> Any?) {
    // The SDK check guards the call, because dynamic schemes need API 31. Below that level, or
    // when dynamicColor is false, the fixed scheme is used.
    val scheme = if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
        dynamicDarkColorScheme(LocalContext.current)
    } else {
        darkScheme
    }
    MaterialTheme(colorScheme = scheme) { content() }
}
