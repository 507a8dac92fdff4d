/*
 * Lets Java code drive a looping float animation. A transition remembered by m and a spec made by
 * wrapping o's tween in l are passed to e, which returns a State whose value moves between
 * initialValue and 1.
 */
package n;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Animation helpers: m rememberInfiniteTransition, e animateFloat up to 1, l infiniteRepeatable, o tween. */
public final class e_2 {
    private e_2() {}

    public static InfiniteTransition m(String label, Composer composer, int changed) {
        // Passes 0 as the defaults mask, so label is always used as given.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    @SuppressWarnings("unchecked")
    public static State<Float> e(InfiniteTransition transition, float initialValue, InfiniteRepeatableSpec spec, String label,
            Composer composer, int changed) {
        // The target is fixed at 1.0F: with initialValue 0.2F the value runs between 0.2 and 1. A
        // 0 defaults mask keeps label as given.
        return InfiniteTransitionKt.animateFloat(transition, initialValue, 1.0F, (InfiniteRepeatableSpec<Float>) spec, label, composer,
                changed, 0);
    }

    /** infiniteRepeatable(animation, mode): 1 restarts, any other mode reverses. */
    public static InfiniteRepeatableSpec l(DurationBasedAnimationSpec animation, int repeatMode, long initialStartOffset, int defaults) {
        return n.Animations.infiniteRepeatable(animation, repeatMode == 1 ? RepeatMode.Restart : RepeatMode.Reverse);
    }

    /** tween(durationMillis, delayMillis), easing defaulted when bit 2 of defaults is set. */
    public static TweenSpec o(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // Only the value-4 bit matters: defaults 5 has it, so FastOutSlowInEasing replaces the
        // passed easing; defaults 3 lacks it, so the passed easing is used.
        return (defaults & 4) != 0 ? androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis,
                androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing())
                : androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }
}
