package app.flag;

public final class FlagCollectSuspend extends R3.i_2 implements Y3.e_2 {
    public final Y3.c_2 collector;
    public final K.d0_2 state;

    public FlagCollectSuspend(Y3.c_2 collectorHolder, K.d0_2 stateHolder, P3.d_2 completion) {
        super(2, completion);
        this.collector = collectorHolder;
        this.state = stateHolder;
    }

    @Override
    public final P3.d_2 create(Object source, P3.d_2 completion) {
        return new FlagCollectSuspend(collector, state, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        FlagCollectSuspend suspendLambda = (FlagCollectSuspend) create((k4.B_2) scope, (P3.d_2) completion);
        L3.z_2 unit = L3.z_2.a;
        suspendLambda.invokeSuspend(unit);
        // Always returns unit, whatever invokeSuspend yields.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object observer) {
        L3.a_2.e(observer);
        // Reads state once per run and hands it to collector; a null value throws before collector
        // is called.
        Boolean flagValue = (Boolean) state.getValue();
        flagValue.booleanValue();
        collector.invoke(flagValue);
        return L3.z_2.a;
    }
}
