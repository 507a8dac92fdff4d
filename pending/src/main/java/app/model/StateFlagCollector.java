package app.model;

import K.d0_2;

public final class StateFlagCollector extends R3.i_2 implements Y3.e_2 {
    public final Y3.c_2 onResult;
    public final d0_2 state;

    public StateFlagCollector(Y3.c_2 onResult, d0_2 state, P3.d_2 continuation) {
        this.onResult = onResult;
        this.state = state;
        super(2, continuation);
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 continuation) {
        return new StateFlagCollector(this.onResult, this.state, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Runs synchronously. A fresh collector from create does the work, and unit is returned
        // without waiting on anything.
        StateFlagCollector collector = (StateFlagCollector) create((k4.B_2) scope, (P3.d_2) continuation);
        L3.z_2 unit = L3.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3.a_2.e(result);
        // Reports whether an option is currently selected
        Boolean hasValue = (SortOption) this.state.getValue() != null;
        this.onResult.invoke(hasValue);
        return L3.z_2.a;
    }
}
