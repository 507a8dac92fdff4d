package app.channels3;

/**
 * Calls target.b() once per run, and nothing thrown by it leaves invokeSuspend.
 */
public final class SafeInvokeLambda extends R3.i_2 implements Y3.e_2 {
    public final b0.p_2 target;
    public Object scope;

    public SafeInvokeLambda(b0.p_2 target, P3.d_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        SafeInvokeLambda safeInvokeLambda = new SafeInvokeLambda(target, continuation);
        // The first argument to create becomes scope. invokeSuspend casts it to k4.B_2, so it must
        // be one.
        safeInvokeLambda.scope = obj;
        return safeInvokeLambda;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        SafeInvokeLambda continuation_1 = (SafeInvokeLambda) create((k4.B_2) coroutineScope, (P3.d_2) continuation);
        L3.z_2 unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);

        k4.B_2 coroutineScope = (k4.B_2) scope;
        b0.p_2 span_1 = target;

        // Failures are captured and ignored
        try {
            span_1.b();
        } catch (Throwable th) {
            // Catching Throwable also swallows Error subclasses, not just exceptions.
            L3.a_2.b(th);
        }

        return L3.z_2.a;
    }
}
