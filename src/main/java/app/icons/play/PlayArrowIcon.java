package app.icons.play;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon, built on first use. */
public final class PlayArrowIcon {
    private PlayArrowIcon() {}

    public static ImageVector cached;
}
