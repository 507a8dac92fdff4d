package app.flag;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The swipe areas under the names their recompose blocks call them by. */
public final class SwipeGestures {
    private SwipeGestures() {
    }

    public static void swipeArea(boolean expanded, Function0 onCollapse, float bottomPadding, float startPadding, float width,
            Composer composer, int changed, int defaults) {
        PlaylistDialogDefaults.ExpandedDialog(expanded, onCollapse, bottomPadding, startPadding, width, composer, changed, defaults);
    }

    public static void swipeEdge(boolean overrideBack, Function0 onCollapse, float padding, Composer composer, int changed) {
        PlaylistDialogDefaults.CollapsedDialog(overrideBack, onCollapse, padding, composer, changed);
    }

    /** Sends a key press (down, then up) to the activity. */
    public static void dispatchAction(Activity activity, int keyCode) {
        PlaylistDialogDefaults.simulateKeyPress(activity, keyCode);
    }
}
