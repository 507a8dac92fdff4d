/*
 * Given an offset, resets the float reference to 0 and sets the boolean reference to whether the
 * offset's x lies below threshold.
 */
package app.flag;

import kotlin.jvm.internal.Ref;
public final class SwipeThresholdAction implements Y3.c_2 {
    public final Ref.FloatRef velocityState;
    public final Ref.BooleanRef expandedState;
    public final float threshold;

    public SwipeThresholdAction(Ref.FloatRef velocityState, Ref.BooleanRef expandedState, float threshold) {
        this.velocityState = velocityState;
        this.expandedState = expandedState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        Object offset = obj;
        this.velocityState.element = 0.0f;
        // The test is strictly less than, so an x equal to threshold, such as 72 against 72,
        // stores false.
        boolean withinThreshold = c0.Offsets.x(offset) < this.threshold;

        this.expandedState.element = withinThreshold;
        return L3.z_2.a;
    }
}
