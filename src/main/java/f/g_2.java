package f;

import androidx.activity.result.ActivityResultLauncher;

/** An activity result launcher; X launches it with the input. */
public final class g_2 {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public g_2(Object launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void X(Object input) {
        launcher.launch(input);
    }
}
