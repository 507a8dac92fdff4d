/*
 * Looks up a string resource by id inside composition.
 */
package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id). */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) {
        // The 0 changed mask reports nothing as already known about the id.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
