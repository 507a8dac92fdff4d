/*
 * Adapts a Kotlin action to Y3.a_2. Each call of a() runs the action once and returns L3.z_2.a.
 * kind is stored but this class never reads it.
 */
package app.channels;

import kotlin.jvm.functions.Function0;

/** Runs the given action. */
public final class InvokeAction implements Y3.a_2 {
    public final Function0 action;
    public final int kind;

    public InvokeAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.action.invoke();
        return L3.z_2.a;
    }
}
