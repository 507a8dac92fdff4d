/*
 * Cleans up after a Compose DisposableEffect leaves, in one of two ways picked by classId. With 0
 * it detaches a PlaybackListener from its ExoPlayer, clears any preferred display mode on the
 * Activity behind the given Context, and pauses the player. With any other id it stores or drops
 * the map from registryHolder.c.d() under registryHolder.a in stateHolder.a, then removes extra
 * from stateHolder.b. The three Object fields hold different types for each id and are cast inside
 * dispose.
 */
package app.playback2;

import androidx.compose.runtime.DisposableEffectResult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

public final class DisposableHandler implements DisposableEffectResult {
    public final int classId;
    public final Object subject;
    public final Object owner;
    public final Object extra;

    public DisposableHandler(Object subject, Object owner, Object extra, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        switch (this.classId) {
            case 0: {
                PlaybackListener playbackListener = (PlaybackListener) this.owner;
                ExoPlayer exoPlayer = (ExoPlayer) this.subject;
                // The listener is removed first, so the pause at the end is not reported back
                // through PlaybackListener's state updates.
                exoPlayer.removeListener(playbackListener);
                Context context = (Context) this.extra;
                Z3.k_2.e("context", context);
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity turns up; a context that is
                // neither leaves activity null, and the display-mode reset is then skipped.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        Z3.k_2.d("getBaseContext(...)", context);
                    } else {
                        break;
                    }
                }
                // Drop any display mode requested for the video.
                if (activity != null) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Zero is the platform's no-preference value, so the window attributes are
                    // rewritten only when a mode was actually set.
                    if (attributes.preferredDisplayModeId != 0) {
                        attributes.preferredDisplayModeId = 0;
                        window.setAttributes(attributes);
                    }
                }
                exoPlayer.setPlayWhenReady(false);
                return;
            }
            default: {
                T.h_2 stateHolder = (T.h_2) this.owner;
                Map savedStates = stateHolder.a;
                T.f_2 registryHolder = (T.f_2) this.subject;
                // When b is false the saved map is left as it was, and only the entry for extra in
                // stateHolder.b is removed.
                if (registryHolder.b) {
                    Map saved = registryHolder.c.d();
                    boolean empty = saved.isEmpty();
                    Object key = registryHolder.a;
                    // An empty map removes the key instead of storing an empty entry, so no empty
                    // map is kept under that key.
                    if (empty) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, saved);
                    }
                }
                stateHolder.b.remove(this.extra);
                return;
            }
        }
    }
}
