/*
 * Exposes the inherited palette under more names. Each static field here is a long copied from a
 * field of the parent class, and the two getters return parent fields directly instead of going
 * through the aliases.
 */
package app.theme;

/** The palette under the names the settings, player and panel screens use. */
public class AppColors extends theme.AppColors {
    public static final long border = outlineColor;
    public static final long focusBorder = focusedOutline;
    public static final long surface = surfaceColor;
    public static final long surfaceFocused = focusedSurface;
    /**
     * selected and selectedBackground both hold accentMuted, so they cannot differ.
     */
    public static final long selected = accentMuted;
    public static final long selectedBackground = accentMuted;
    public static final long activeBorder = accent;
    /**
     * Lower-case panel takes surfaceColor, but capitalised Panel below takes raisedSurface, so the
     * two names give different colours.
     */
    public static final long panel = surfaceColor;
    public static final long hint = mutedText;
    public static final long statusText = textSecondary;

    public static final long Background = background;
    public static final long Surface = surfaceColor;
    public static final long Panel = raisedSurface;
    public static final long Outline = outlineColor;
    public static final long TextPrimary = textPrimary;
    public static final long TextLabel = textSecondary;
    public static final long Success = successColor;

    public static long getBorder() {
        return outlineColor;
    }

    public static long getTextMuted() {
        return mutedText;
    }
}
