/*
 * Adapts a no-argument action to a one-argument call: mode 0 casts the argument to Boolean and
 * runs the action only when it is true, while any other mode ignores the argument and always runs
 * the action.
 */
package app.flag;

import kotlin.jvm.functions.Function0;
public final class CallbackInvoker implements Y3.c_2 {
    public final int mode;
    public final Function0 action;

    public CallbackInvoker(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                if ((Boolean) obj) {
                    this.action.invoke();
                }
                return L3.z_2.a;
            default: {
                this.action.invoke();
                return L3.z_2.a;
            }
        }
    }
}
