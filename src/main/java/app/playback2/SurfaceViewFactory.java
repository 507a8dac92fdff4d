/*
 * One function class with two roles chosen by the action value. As a factory it makes a
 * SurfaceView for the given context and binds it as the player's video surface; otherwise it
 * unbinds the view it is given.
 */
package app.playback2;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

public final class SurfaceViewFactory implements Function1 {
    // 0 creates and attaches the surface, any other value detaches it
    public final int $action;
    public final ExoPlayer $this_AndroidView;

    public SurfaceViewFactory(ExoPlayer exoPlayer, int action) {
        this.$action = action;
        this.$this_AndroidView = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$action) {
            case 0:
                Context context = (Context) obj;
                jvm.Intrinsics.checkNotNull("ctx", context);
                SurfaceView surfaceView = new SurfaceView(context);
                // Binding happens before the view is returned, so the player renders into it from
                // the moment it exists.
                this.$this_AndroidView.setVideoSurfaceView(surfaceView);
                return surfaceView;
            default:
                SurfaceView surfaceView2 = (SurfaceView) obj;
                jvm.Intrinsics.checkNotNull("view", surfaceView2);
                this.$this_AndroidView.clearVideoSurfaceView(surfaceView2);
                return base.Unit.INSTANCE;
        }
    }
}
