/*
 * Maps the films and series screens' color names onto theme colors; each is a getter, so every
 * read fetches the theme's current value. CardBackground and PanelBackground resolve to the same
 * panel color.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

// The palette under the names the films and series screens use.

val AccentColor: Color get() = theme.Accent
val BorderDefault: Color get() = theme.Outline
val BorderFocused: Color get() = theme.OutlineFocused
val CardBackground: Color get() = theme.Panel
val CardFocused: Color get() = theme.PanelFocused
val PanelBackground: Color get() = theme.Panel
val TextPrimary: Color get() = theme.TextPrimary
val TextSecondary: Color get() = theme.TextSecondary
/**
 * These three wrap AppColors' raw values, converted with toULong, as Color's packed value.
 */
val ScreenBackground: Color get() = Color(AppColors.background.toULong())
val MutedColor: Color get() = Color(AppColors.raisedSurface.toULong())
val TabSelected: Color get() = Color(AppColors.accentMuted.toULong())
