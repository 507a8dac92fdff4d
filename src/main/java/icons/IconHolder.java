package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once on first use. */
public final class IconHolder {
    private IconHolder() {}

    public static ImageVector downloadIcon;
}
