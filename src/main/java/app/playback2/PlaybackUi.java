package app.playback2;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.media3.common.PlaybackException;
import kotlin.jvm.functions.Function1;

/** The shared player's screen and its error texts, under the name the live screen and the player listener use. */
public final class PlaybackUi {
    private PlaybackUi() {}

    /** The stream at url in the shared player; callback receives the stream's state as it changes. */
    public static void PlayerScreen(String url, boolean allowFallback, Modifier modifier, Function1 callback, Composer composer, int changed) {
        ErrorMessages.PlayerScreen(url, allowFallback, modifier, callback, (ComposerImpl) composer, changed);
    }

    public static String errorMessage(PlaybackException error, Context context) {
        return ErrorMessages.errorMessage(error, context);
    }

    public static FailedResult errorInfo(Context context) {
        return ErrorMessages.errorInfo(context);
    }
}
