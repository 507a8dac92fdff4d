/*
 * Builds an InsetsControllerImpl, handing the window and keyboard controller directly to the
 * superclass constructor.
 */
package insets;

import android.view.Window;
import compat.KeyboardController;
import controller.InsetsControllerImpl;

public final class InsetsControllerApi35 extends InsetsControllerImpl {
    public InsetsControllerApi35(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController);
    }
}
