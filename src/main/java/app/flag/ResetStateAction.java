/*
 * Clears two shared holders when invoked: dragTotal goes back to 0 and triggered back to false,
 * and the argument is ignored. A SwipeDismissHandler given the same Ref objects then counts from
 * zero and can fire again.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Resets the accumulated drag and the triggered flag when a drag starts.
 */
public final class ResetStateAction implements Function1 {
    public final int variant;
    public final Ref.FloatRef dragTotal;
    public final Ref.BooleanRef triggered;

    public ResetStateAction(Ref.FloatRef dragTotal, Ref.BooleanRef triggered, int variant) {
        this.variant = variant;
        this.dragTotal = dragTotal;
        this.triggered = triggered;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // Every variant performs the same reset, so variant has no effect on the result.
        switch (variant) {
            case 0:
                dragTotal.element = 0.0F;
                triggered.element = false;
                return Unit.INSTANCE;
            case 1:
                dragTotal.element = 0.0F;
                triggered.element = false;
                return Unit.INSTANCE;
            case 2:
                dragTotal.element = 0.0F;
                triggered.element = false;
                return Unit.INSTANCE;
            default:
                dragTotal.element = 0.0F;
                triggered.element = false;
                return Unit.INSTANCE;
        }
    }

    /**
     * Defaults the variant to 0.
     */
    public ResetStateAction(Ref.FloatRef dragTotal, Ref.BooleanRef triggered) {
        this(dragTotal, triggered, 0);
    }
}
