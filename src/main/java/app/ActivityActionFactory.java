/*
 * Zero-argument action bound to a MainActivity, with kind choosing the behaviour. Kind 0 returns a
 * Boolean telling whether InputDetector finds touch input on the activity. Every other kind
 * finishes the activity and returns Unit. ComposeContentFactory remembers a kind 1 instance as its
 * back handler.
 */
package app;

import app.flag.InputDetector;
import app.flag.InputType;

import kotlin.Unit;

import android.app.Activity;

import com.telrevo.iptvqueen.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityActionFactory implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityActionFactory(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Activity $activity = this.activity;
        switch (this.kind) {
            case 0:
                int stable = MainActivity.stable;
                InputType inputType = InputDetector.detectInput($activity);
                // Compares against TOUCH only, so any other detected type, including null, yields
                // false.
                return inputType == InputType.TOUCH;
            default:
                $activity.finish();
                Unit $finished = Unit.INSTANCE;
                return $finished;
        }
    }
}
