// Listener, window-insets, leak-workaround and media-session releases that the shrinker merged
// into DisposeCallback (kinds 3 and up). They stay here, uncompiled; the app's kinds 0 to 2 are in
// src/main/java/app/channels3/DisposeCallback.java.
import android.content.Context;
import android.view.View;
import java.lang.reflect.Field;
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
