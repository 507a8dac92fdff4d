package W;

import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {}

    /** The empty Modifier every chain starts from. */
    public static final Modifier.Companion g = Modifier.Companion;
}
