package activation;

import android.content.Context;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's language choice, stored as "language"/"tag". The flow holds a tag chosen while the
 * app runs; null means the language applied at attachBaseContext stands.
 */
public final class LanguagePrefs {
    private LanguagePrefs() {}

    public static final MutableStateFlow<String> languageState = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<String> languageStateAlias = languageState;

    /** The stored tag, or the device's language when none was chosen. */
    public static String getLanguageTag(Context context) {
        String tag = context.getSharedPreferences("language", 0).getString("tag", null);
        if (tag == null || tag.trim().isEmpty()) {
            return Locale.getDefault().getLanguage();
        }
        return tag;
    }
}
