package theme;

/**
 * The app's one dark palette, as packed Compose colour values (sRGB ARGB in the high 32 bits), so
 * Java screens can pass them where a Color is expected. The other palette names read these.
 */
public class AppColors {
    public static final long background = 0xFF0B0F17_00000000L;
    public static final long surfaceColor = 0xFF161C27_00000000L;
    public static final long raisedSurface = 0xFF212938_00000000L;
    public static final long focusedSurface = 0xFF2E3B52_00000000L;
    public static final long accent = 0xFFF5B82E_00000000L;
    public static final long accentMuted = 0xFF5C4515_00000000L;
    public static final long onAccent = 0xFF101010_00000000L;
    public static final long textPrimary = 0xFFF2F4F8_00000000L;
    public static final long textSecondary = 0xFFA7B0C0_00000000L;
    public static final long mutedText = 0xFF6E7787_00000000L;
    public static final long outlineColor = 0xFF2F3847_00000000L;
    public static final long focusedOutline = 0xFFFFFFFF_00000000L;
    public static final long errorColor = 0xFFE5484D_00000000L;
    public static final long successColor = 0xFF2E9E5B_00000000L;
    public static final long warningColor = 0xFFF2A93B_00000000L;
    public static final long overlayBackground = 0xCC000000_00000000L;
    public static final long posterBackground = 0xFF1A2130_00000000L;

    public static final long panelBackground = surfaceColor;
    public static final long dialogBackground = raisedSurface;
    public static final long sidebarColor = surfaceColor;
    public static final long buttonContainer = accent;
    public static final long buttonContent = onAccent;
    public static final long contentColor = accent;
    public static final long indicator = accent;
}
