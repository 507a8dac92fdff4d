/*
 * Builds an InsetsControllerImpl; the window and keyboard controller go unchanged to the
 * superclass constructor.
 */
package insets;

import android.view.Window;
import compat.KeyboardController;
import controller.InsetsControllerImpl;

public final class InsetsControllerBase extends InsetsControllerImpl {
    public InsetsControllerBase(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController);
    }
}
