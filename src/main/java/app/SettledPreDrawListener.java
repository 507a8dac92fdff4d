/*
 * Pre-draw gate that holds frames back until the activity's configuration reaches the expected
 * orientation, then runs onReady. Once the shared settled flag is true, every frame draws. While
 * the orientation differs, onPreDraw returns false and that frame is cancelled; when it matches,
 * onReady runs and the frame draws. The listener never sets settled itself, so onReady runs on
 * each matching frame until some holder of the same BooleanRef sets it.
 */
package app;

import kotlin.jvm.internal.Ref;

import android.view.ViewTreeObserver;

import app.channels2.PlayerActionTask;

import com.telrevo.iptvqueen.MainActivity;

public final class SettledPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    public final PlayerActionTask onReady;
    public final MainActivity activity;
    public final int orientation;
    /**
     * Shared by reference with the code that created this listener; its element is read on each
     * pre-draw.
     */
    public final Ref.BooleanRef settled;

    public SettledPreDrawListener(Ref.BooleanRef $settled, MainActivity $activity, int i, PlayerActionTask onReady) {
        this.settled = $settled;
        this.activity = $activity;
        this.orientation = i;
        this.onReady = onReady;
    }


    @Override
    public final boolean onPreDraw() {
        int stable = MainActivity.stable;
        boolean settled = this.settled.element;
        if (settled) {
            return true;
        }
        int orientation = this.activity.getResources().getConfiguration().orientation;
        // Returning false cancels the current draw, so nothing is shown in the wrong orientation.
        // For example, an expected 2 while the configuration still reports 1 skips the frame.
        if (orientation != this.orientation) {
            return false;
        }
        this.onReady.invoke();
        return true;
    }
}
