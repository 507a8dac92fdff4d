/*
 * Builds an InsetsControllerImpl by passing the window and keyboard controller straight to the
 * superclass constructor.
 */
package insets;

import android.view.Window;
import compat.KeyboardController;
import controller.InsetsControllerImpl;

public final class InsetsControllerApi26 extends InsetsControllerImpl {
    public InsetsControllerApi26(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController);
    }
}
