/*
 * Keeps the arguments of one SwipeGestures.swipeArea call. When invoked with a Composer as its
 * first argument, it repeats that call with the stored visible flag, onClick, threshold, width and
 * height, and it ignores the second argument. The changed mask gets its lowest bit set and goes
 * through K.d_2.c0 to form the flags argument, while defaults is passed through unchanged.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for {@link SwipeGestures#swipeArea}.
 */
public final class ContentLambdaWithFlags implements Function2 {
    public final int variant;
    public final boolean visible;
    public final Function0 onClick;
    public final float threshold;
    public final float width;
    public final float height;
    public final int changed;
    /**
     * Passed straight through as the last swipeArea argument, unlike changed, which is altered
     * before the call.
     */
    public final int defaults;

    public ContentLambdaWithFlags(boolean visible, Function0 onClick, float threshold, float width, float height, int changed, int defaults, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onClick = onClick;
        this.threshold = threshold;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Case 0, case 1 and the default all build the same call, so any variant value gives the
        // same result.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int flags = K.d_2.c0(changed | 1);
                    float height = this.height;
                    int defaults = this.defaults;
                    SwipeGestures.swipeArea(visible, onClick, threshold, width, height, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = K.d_2.c0(changed | 1);
                    float height = this.height;
                    int defaults = this.defaults;
                    SwipeGestures.swipeArea(visible, onClick, threshold, width, height, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = K.d_2.c0(changed | 1);
                    float height = this.height;
                    int defaults = this.defaults;
                    SwipeGestures.swipeArea(visible, onClick, threshold, width, height, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
