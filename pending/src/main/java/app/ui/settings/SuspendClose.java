package app.ui.settings;

import L3.z_2;

import k4.B_2;

/**
 * Two-argument coroutine body (arity 2 passed to the superclass) that calls closeable.b() once per
 * run.
 */
public final class SuspendClose extends R3.i_2 implements Y3.e_2 {
    public final b0.p_2 closeable;
    public Object value;

    public SuspendClose(b0.p_2 closeable, P3.d_2 continuation) {
        super(2, continuation);
        this.closeable = closeable;
    }

    @Override
    public final P3.d_2 create(Object receiver, P3.d_2 continuation) {
        SuspendClose suspendClose = new SuspendClose(this.closeable, continuation);
        suspendClose.value = receiver;
        return suspendClose;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Each call runs on a new instance from create, so value holds this call's receiver. It
        // runs straight through and always returns unit.
        SuspendClose copy = (SuspendClose) create((B_2) p1, (P3.d_2) p2);
        z_2 unit = z_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3.a_2.e(result);
        B_2 coroutineScope = (B_2) this.value;
        // A failing request is captured and otherwise ignored.
        try {
            this.closeable.b();
        } catch (Throwable th) {
            L3.a_2.b(th);
        }
        return z_2.a;
    }
}
