package util;

import androidx.compose.ui.graphics.vector.ImageVector;

/** maxOf for comparables, and the refresh icon built once on first use. */
public final class MiscUtils {
    private MiscUtils() {}

    public static ImageVector refreshIcon;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable maxOf(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
