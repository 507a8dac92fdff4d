package app.icons.pause;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon, built on first use. */
public final class PauseIcon {
    private PauseIcon() {}

    public static ImageVector cached;
}
