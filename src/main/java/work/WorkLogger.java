/*
 * Exposes WorkManager's Logger.tagWithPrefix as a public static call.
 */
package work;

import androidx.work.Logger;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
