/*
 * Renames AppColors entries for the PIN pad and the player labels. Each value is the packed colour
 * long read straight from AppColors, so a colour changes in one place only.
 */
package theme;

/** The palette under the names the PIN pad and the player's labels use. */
public final class Palette {
    public static final long FULL_BACKGROUND = AppColors.background;
    public static final long OVERLAY_BACKGROUND = AppColors.overlayBackground;
    /**
     * SURFACE is the raised surface, while FILL below is the base surface, so these names do not
     * follow the AppColors names.
     */
    public static final long SURFACE = AppColors.raisedSurface;
    public static final long FILL = AppColors.surfaceColor;
    public static final long FOCUSED_FILL = AppColors.focusedSurface;
    public static final long BORDER = AppColors.outlineColor;
    public static final long FOCUSED_BORDER = AppColors.focusedOutline;
    public static final long ACCENT = AppColors.accent;
    public static final long SECONDARY_TEXT = AppColors.textSecondary;
    public static final long HINT_TEXT = AppColors.mutedText;
    public static final long mutedText = AppColors.mutedText;

    private Palette() {
    }
}
