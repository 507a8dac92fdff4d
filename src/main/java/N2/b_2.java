package N2;

import theme.AppColors;

/** The palette under the editor's, search screen's and status screen's names. */
public final class b_2 {
    public static final long a = AppColors.background;
    public static final long b = AppColors.surfaceColor;
    public static final long c = AppColors.raisedSurface;
    public static final long d = AppColors.accentMuted;
    public static final long e = AppColors.accent;
    public static final long h = AppColors.textPrimary;
    public static final long i = AppColors.textSecondary;
    public static final long j = AppColors.outlineColor;
    public static final long m = AppColors.background;
    public static final long n = AppColors.surfaceColor;
    public static final long o = AppColors.focusedSurface;
    public static final long p = AppColors.outlineColor;
    public static final long r = AppColors.background;
    public static final long t = AppColors.focusedOutline;

    private b_2() {
    }

    /** The editor's notice text. */
    public static long a() {
        return AppColors.textSecondary;
    }

    /** The editor's error box. */
    public static long b() {
        return AppColors.errorColor;
    }

    /** Hints and the back arrow. */
    public static long c() {
        return AppColors.mutedText;
    }
}
