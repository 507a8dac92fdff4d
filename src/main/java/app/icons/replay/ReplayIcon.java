package app.icons.replay;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon, built on first use. */
public final class ReplayIcon {
    private ReplayIcon() {}

    public static ImageVector cached;
}
