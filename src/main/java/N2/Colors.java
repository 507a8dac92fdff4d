package N2;

import theme.AppColors;

/** The palette under the channel and poster rows' names. */
public final class Colors {
    public static final long rowBackground = AppColors.surfaceColor;
    public static final long rowBorder = AppColors.outlineColor;
    public static final long textPrimary = AppColors.textPrimary;
    public static final long textSecondary = AppColors.textSecondary;
    public static final long posterBackground = AppColors.posterBackground;

    private Colors() {
    }
}
