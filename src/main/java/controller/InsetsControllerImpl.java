package controller;

import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import compat.KeyboardController;

/** WindowInsetsControllerCompat for a window; the compat class picks the SDK's own controller. */
public abstract class InsetsControllerImpl {
    protected final WindowInsetsControllerCompat controller;

    protected InsetsControllerImpl(Window window, KeyboardController keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Bars hidden this way come back for a moment on a swipe from the edge. */
    public void applyImmersiveBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
