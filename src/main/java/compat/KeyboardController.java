package compat;

import android.view.View;

/** SoftwareKeyboardControllerCompat: the view the insets controllers act through. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
