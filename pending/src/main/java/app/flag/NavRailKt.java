package app.flag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The swipe rail at the screen's left edge (touch screens), under the VOD screen's names. */
public final class NavRailKt {
    /** The rail's width, in dp. */
    public static final float RAIL_WIDTH = PlaylistDialogDefaults.SmallPadding;

    private NavRailKt() {
    }

    public static void navRail(boolean visible, Function0 onClose, float startPadding, float topPadding, float width, Composer composer,
            int changed, int defaults) {
        PlaylistDialogDefaults.ExpandedDialog(visible, onClose, startPadding, topPadding, width, composer, changed, defaults);
    }

    /** A swipe on the content closes the rail while it shows. */
    public static Modifier railExit(Modifier modifier, boolean visible, Function0 onClose) {
        return PlaylistDialogDefaults.collapsible(modifier, visible, onClose);
    }
}
