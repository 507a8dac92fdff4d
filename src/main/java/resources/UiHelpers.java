package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** String lookup, and the first-run screen as the app's root shows it. */
public final class UiHelpers {
    private UiHelpers() {}

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static void content(int changed, Composer composer) {
        screens.FirstRunKt.FirstRun(composer, changed);
    }
}
