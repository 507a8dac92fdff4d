/*
 * Keeps the arguments of one SwipeGestures.swipeEdge call. When invoked with a Composer as its
 * first argument, it makes that call again with the stored visible flag, onClick and threshold,
 * and it ignores the second argument. The stored changed mask is not passed as is: its lowest bit
 * is set first, and the result goes through K.d_2.c0 before it becomes the flags argument.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for {@link SwipeGestures#swipeEdge}.
 */
public final class ActionContentLambda implements Function2 {
    public final int variant;
    public final boolean visible;
    public final Function0 onClick;
    public final float threshold;
    public final int changed;

    public ActionContentLambda(boolean visible, Function0 onClick, float threshold, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onClick = onClick;
        this.threshold = threshold;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Variant 0 and every other value run the same code, so variant does not change what is
        // called.
        switch (variant) {
            case 0:
                {
                    int flags = K.d_2.c0(changed | 1);
                    Function0 onClick = this.onClick;
                    float threshold = this.threshold;
                    SwipeGestures.swipeEdge(visible, onClick, threshold, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = K.d_2.c0(changed | 1);
                    Function0 onClick = this.onClick;
                    float threshold = this.threshold;
                    SwipeGestures.swipeEdge(visible, onClick, threshold, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
