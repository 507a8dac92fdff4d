/*
 * Implements the no-argument callback a_2 by running the wrapped Function0 and returning the Unit
 * value from z_2.a. The `kind` number only picks a switch branch, and every branch makes the same
 * call. Kinds 9 and 10 are the only ones that skip the call when the delegate is null, so they
 * alone accept a null delegate.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import L3.z_2;
import Y3.a_2;

public final class DelegatingAction implements a_2 {
    public final Function0 delegate;
    /**
     * Any int is accepted: values outside 0 to 17 reach the default branch, which behaves like the
     * numbered ones.
     */
    public final int kind;

    public DelegatingAction(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return z_2.a;
            case 1:
                this.delegate.invoke();
                return z_2.a;
            case 2:
                this.delegate.invoke();
                return z_2.a;
            case 3:
                this.delegate.invoke();
                return z_2.a;
            case 4:
                this.delegate.invoke();
                return z_2.a;
            case 5:
                this.delegate.invoke();
                return z_2.a;
            case 6:
                this.delegate.invoke();
                return z_2.a;
            case 7:
                this.delegate.invoke();
                return z_2.a;
            case 8:
                this.delegate.invoke();
                return z_2.a;
            case 9:
                {
                    Function0 action = this.delegate;
                    // With a null delegate this branch does nothing and still returns the Unit
                    // value, whereas the other branches would throw NullPointerException when
                    // invoking.
                    if (action != null) {
                        action.invoke();
                    }
                    return z_2.a;
                }
            case 10:
                {
                    Function0 action = this.delegate;
                    if (action != null) {
                        action.invoke();
                    }
                    return z_2.a;
                }
            case 11:
                this.delegate.invoke();
                return z_2.a;
            case 12:
                this.delegate.invoke();
                return z_2.a;
            case 13:
                this.delegate.invoke();
                return z_2.a;
            case 14:
                this.delegate.invoke();
                return z_2.a;
            case 15:
                this.delegate.invoke();
                return z_2.a;
            case 16:
                this.delegate.invoke();
                return z_2.a;
            case 17:
                this.delegate.invoke();
                return z_2.a;
            default:
                this.delegate.invoke();
                return z_2.a;
        }
    }
}
