/*
 * Adapts a Function1 callback to K.I_2, whose a() passes Boolean.FALSE to it.
 */
package app.flag;

import kotlin.jvm.functions.Function1;
/**
 * Invokes the callback with false; every variant behaves the same.
 */
public final class DismissAction implements K.I_2 {
    /**
     * Set by whoever constructs the object and read only by the switch in a(); any value outside 0
     * to 2, including negatives, reaches the default branch.
     */
    public final int variant;
    public final Function1 onDismiss;

    public DismissAction(int variant, Function1 onDismiss) {
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void a() {
        switch (variant) {
            case 0:
                onDismiss.invoke(Boolean.FALSE);
                return;
            case 1:
                onDismiss.invoke(Boolean.FALSE);
                return;
            case 2:
                onDismiss.invoke(Boolean.FALSE);
                return;
            default:
                onDismiss.invoke(Boolean.FALSE);
                return;
        }
    }
}
