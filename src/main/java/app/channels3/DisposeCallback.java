/*
 * Holds the cleanup that runs when a DisposableEffect is disposed, chosen by kind. Kind 0 clears a
 * MutableState holding a PlaybackSession, kind 1 removes a SubtitleCueListener from an ExoPlayer,
 * and kind 2 unregisters a NetworkStateCallback from a ConnectivityManager. target and arg must
 * have the types their kind expects, or dispose throws ClassCastException.
 */
package app.channels3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import android.net.ConnectivityManager;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback2.NetworkStateCallback;
import app.playback2.SubtitleCueListener;


public final class DisposeCallback implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Any value outside 0-2 makes dispose throw IllegalArgumentException; e.g. kind 5 gives the
     * message "kind 5".
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DisposeCallback(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Undoes, by kind, what was registered on the target
    @Override
    public final void dispose() {
        Object argValue = arg;
        Object removePlayerListener_1 = target;

        switch (kind) {
            case 0:
                MutableState subtitleScreen_4 = (MutableState) removePlayerListener_1;
                PlaybackSession handle_2 = (PlaybackSession) argValue;

                // This is a reference comparison: the state is cleared only while it still holds
                // this exact session, so a session stored there later is left in place.
                if (subtitleScreen_4.getValue() == handle_2) {
                    subtitleScreen_4.setValue(null);
                }

                return;
            case 1:
                ((ExoPlayer) removePlayerListener_1).removeListener((SubtitleCueListener) argValue);
                return;
            case 2:
                // Any Throwable from unregistering is passed to L3.a_2.b instead of propagating
                // out of dispose.
                try {
                    ((ConnectivityManager) removePlayerListener_1).unregisterNetworkCallback((NetworkStateCallback) argValue);
                } catch (Throwable th) {
                    L3.a_2.b(th);
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * Fixes kind to 2; scope is not stored.
     */
    public DisposeCallback(DisposableEffectScope scope, ConnectivityManager target, NetworkStateCallback arg) {
        kind = 2;
        this.target = target;
        this.arg = arg;
    }
}
