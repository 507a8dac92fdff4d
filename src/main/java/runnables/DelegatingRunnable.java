/*
 * Runs a Function0 target through the Runnable interface, selected by a kind code.
 */
package runnables;

import kotlin.jvm.functions.Function0;

/** A Runnable over a Function0 (kind 18). */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 18 is handled, and its target must be a Function0 or the cast throws; any
        // other kind, such as 3, throws IllegalStateException "DelegatingRunnable kind 3".
        switch (this.kind) {
            case 18:
                ((Function0) this.target).invoke();
                return;
            default:
                throw new IllegalStateException("DelegatingRunnable kind " + this.kind);
        }
    }
}
