package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once, on first use. */
public final class IconCache {
    private IconCache() {}

    public static ImageVector contentPaste;
}
