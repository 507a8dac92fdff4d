/*
 * Gives readable static names that forward to b_2, plus one intent builder with its own logic.
 * packIntToLong and toKey both return b_2.e's Compose key for an Android key code.
 * buildSurfaceCard passes every grid argument to b_2.f unchanged. b_2.L calls back into
 * buildRecognizerIntent, so both names build the same intent.
 */
package android.support.v4.media.session;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The readable names some sources call b_2's library members by. */
public final class AppUtils {
    private AppUtils() {}

    /**
     * Gives the same result as toKey, because both pass the code to b_2.e; a given key code yields
     * an identical long under either name.
     */
    public static long packIntToLong(int nativeKeyCode) {
        return b_2.e(nativeKeyCode);
    }

    public static long toKey(int nativeKeyCode) {
        return b_2.e(nativeKeyCode);
    }

    /** LazyVerticalGrid. */
    public static void buildSurfaceCard(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The Composer and the changed and defaults masks go through in their original order, so
        // callers build them exactly as for LazyVerticalGrid itself.
        b_2.f(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    /**
     * A free-form speech recognizer intent with partial results off. With appLanguage the app's
     * current locale is asked for; without it the recognizer's own default language is used.
     */
    public static android.content.Intent buildRecognizerIntent(android.content.Context context, boolean appLanguage) {
        android.content.Intent intent = new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        // With partial results off, the recognizer delivers only the final transcription, not
        // interim text while the user speaks.
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        if (appLanguage) {
            // Reads the first locale of the context's configuration; a ResourcesContextWrapper
            // therefore sends the locale of its substituted resources. For example, locales
            // [fr-FR, en-US] give the tag fr-FR.
            java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
        }
        return intent;
    }
}
