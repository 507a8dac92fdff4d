package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Editor helpers under the names the channel screens call. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean isTrue(MutableState state) {
        return app.playlist3.ValueUtils.readFlag(state);
    }

    public static void assign(MutableState state, boolean value) {
        app.playlist3.ValueUtils.writeFlag(state, value);
    }

    /** A typed MAC address as AA:BB:CC:DD:EE:FF, or null when it is not one. */
    public static String cleanOrNull(String typed) {
        return app.playlist3.ValueUtils.normalizeMacAddress(typed);
    }

    /** The no-playlist screen, whose button runs the action. */
    public static void valueAction(Function0 onAction, Composer composer, int changed) {
        app.playlist3.ValueUtils.showEmptyState(onAction, composer, changed);
    }
}
