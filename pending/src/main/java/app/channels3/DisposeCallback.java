package app.channels3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback2.NetworkStateCallback;
import app.playback2.SubtitleCueListener;

import java.lang.reflect.Field;

/**
 * Release action chosen by kind. Each kind casts target and arg to its own types, so a pair that
 * does not match its kind fails with ClassCastException inside a().
 */
public final class DisposeCallback implements K.I_2 {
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
    public final void a() {
        Object argValue = arg;
        Object removePlayerListener_1 = target;

        switch (kind) {
            case 0:
                MutableState subtitleScreen_4 = (MutableState) removePlayerListener_1;
                PlaybackSession handle_2 = (PlaybackSession) argValue;

                // The slot is cleared only if it still holds this session, so a newer session
                // stored meanwhile survives.
                if (subtitleScreen_4.getValue() == handle_2) {
                    subtitleScreen_4.setValue(null);
                }

                return;
            case 1:
                ((ExoPlayer) removePlayerListener_1).removeListener((SubtitleCueListener) argValue);
                return;
            case 2:
                // Unregister failures are caught and handed to L3.a_2.b instead of propagating
                // from here.
                try {
                    ((ConnectivityManager) removePlayerListener_1).unregisterNetworkCallback((NetworkStateCallback) argValue);
                } catch (Throwable th) {
                    L3.a_2.b(th);
                }
                return;
            case 3:
                ((n.J_2) removePlayerListener_1).a.o((n.G_2) argValue);
                return;
            case 4:
                ((n.f0_2) removePlayerListener_1).g.remove((n.d0_2) argValue);
                return;
            case 5:
                t.l0_2 wUnregister_2 = (t.l0_2) removePlayerListener_1;
                // s drops on every call, and the view cleanup runs only when it reaches 0. For
                // example, with s at 2 the first call leaves 1 and does nothing, and the second
                // clears the view.
                if (--wUnregister_2.s == 0) {
                    Field leakInfo_3 = f1.s_2.a;
                    View appContext_3 = (View) argValue;

                    f1.l_2.b(appContext_3, null);
                    f1.s_2.b(appContext_3, null);

                    appContext_3.removeOnAttachStateChangeListener(wUnregister_2.t_3);
                }

                return;
            case 6:
                ((w.O_2) removePlayerListener_1).c.add(argValue);
                return;
            case 7:
                // Unregisters from the application context, so target can be any Context whose
                // application context holds the callbacks.
                Context applicationContext_1 = ((Context) removePlayerListener_1).getApplicationContext();
                applicationContext_1.unregisterComponentCallbacks(
                        (w0.P_2) argValue);
                return;
            case 8:
                Context destination_1 = ((Context) removePlayerListener_1).getApplicationContext();
                destination_1.unregisterComponentCallbacks(
                        (w0.Q_2) argValue);
                return;
            default:
                MutableState current_3 = (MutableState) removePlayerListener_1;
                s.l_2 currentMedia = (s.l_2) current_3.getValue();

                // With no current value, arg is ignored, and arg may also be null.
                if (currentMedia != null) {
                    s.k_2 listener_1 = new s.k_2(currentMedia);
                    s.j_2 nextTrack_3 = (s.j_2) argValue;

                    if (nextTrack_3 != null) {
                        nextTrack_3.b(listener_1);
                    }

                    current_3.setValue(null);
                }

                return;
        }
    }

    /**
     * Always kind 2. The scope argument is not stored.
     */
    public DisposeCallback(DisposableEffectScope scope, ConnectivityManager target, NetworkStateCallback arg) {
        kind = 2;
        this.target = target;
        this.arg = arg;
    }
}
