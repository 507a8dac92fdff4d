package info;

import android.content.Context;

/**
 * The language the app shows, as its language picker compares it with the language of each flag.
 */
public final class AppVersion {
    private AppVersion() {}

    public static String versionName(Context context) {
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale.getLanguage() : "";
    }
}
