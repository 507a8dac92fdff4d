package app.flag;

import kotlin.jvm.internal.Ref;
public final class SwipeThresholdAction implements Y3.c_2 {
    public final Z3.s_2 velocityState;
    public final Ref.BooleanRef expandedState;
    public final float threshold;

    public SwipeThresholdAction(Z3.s_2 velocityState, Ref.BooleanRef expandedState, float threshold) {
        this.velocityState = velocityState;
        this.expandedState = expandedState;
        this.threshold = threshold;
    }

    /**
     * Zeroes velocityState.g, then sets expandedState.g; the test is strict, so a distance equal
     * to threshold counts as outside.
     */
    @Override
    public final Object invoke(Object obj) {
        c0.c_2 offset = (c0.c_2) obj;
        this.velocityState.g = 0.0f;
        boolean withinThreshold = c0.c_2.d(offset.a) < this.threshold;

        this.expandedState.element = withinThreshold;
        return L3.z_2.a;
    }
}
