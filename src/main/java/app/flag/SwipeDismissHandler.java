/*
 * Adds each drag delta to the shared dragTotal and fires when the total reaches threshold, at most
 * once until triggered is cleared. The constructor used fixes the variant: onSwipe before activity
 * gives variant 0, and activity before onSwipe gives variant 1. Variant 0 reacts only to positive
 * totals, while variant 1 reacts to either sign and picks the action by direction.
 */
package app.flag;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Accumulates drag distance and fires once it passes the threshold.
 */
public final class SwipeDismissHandler implements Function2 {
    public final int variant;
    public final Ref.FloatRef dragTotal;
    public final Ref.BooleanRef triggered;
    public final float threshold;
    public final Function0 onSwipe;
    public final Activity activity;

    public SwipeDismissHandler(Ref.FloatRef dragTotal, Ref.BooleanRef triggered, float threshold, Function0 onSwipe, Activity activity) {
        variant = 0;
        this.dragTotal = dragTotal;
        this.triggered = triggered;
        this.threshold = threshold;
        this.onSwipe = onSwipe;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        p0.r_2 change = (p0.r_2) o;
        float dragAmount = (Float) o1;
        switch (variant) {
            case 0:
                {
                    float total = this.dragTotal.element += dragAmount;
                    Ref.BooleanRef triggered = this.triggered;
                    // Only a total at or above threshold fires, so negative drags never trigger
                    // here. With threshold 100, deltas of 60 and then 50 give totals of 60 and
                    // then 110, so the handler fires on the second delta.
                    if (!triggered.element && total >= threshold) {
                        triggered.element = true;
                        Function0 onSwipe = this.onSwipe;
                        if (onSwipe != null) {
                            onSwipe.invoke();
                        } else {
                            SwipeGestures.dispatchAction(activity, 21);
                        }
                    }
                    // change.a() is called only once the gesture has fired, and then for every
                    // later delta until triggered is cleared.
                    if (triggered.element) {
                        change.a();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Ref.FloatRef dragTotal = this.dragTotal;
                    float total = dragTotal.element += dragAmount;
                    Ref.BooleanRef triggered = this.triggered;
                    // Math.abs lets either direction fire. With threshold 100, a total of +120
                    // dispatches code 22. A total of -120 calls onSwipe if it is present and
                    // otherwise does nothing.
                    if (!triggered.element && Math.abs(total) >= threshold) {
                        triggered.element = true;
                        if (dragTotal.element > 0.0F) {
                            SwipeGestures.dispatchAction(activity, 22);
                        } else {
                            Function0 onSwipe = this.onSwipe;
                            if (onSwipe != null) {
                                onSwipe.invoke();
                            }
                        }
                    }
                    // Unlike variant 0, this variant calls change.a() for every delta, whether or
                    // not the threshold was reached.
                    change.a();
                    return Unit.INSTANCE;
                }
        }
    }

    public SwipeDismissHandler(Ref.FloatRef dragTotal, Ref.BooleanRef triggered, float threshold, Activity activity, Function0 onSwipe) {
        variant = 1;
        this.dragTotal = dragTotal;
        this.triggered = triggered;
        this.threshold = threshold;
        this.activity = activity;
        this.onSwipe = onSwipe;
    }
}
