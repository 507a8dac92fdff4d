package app.channels3;

/**
 * Passes TrackMenu.isEnabled(enabledState) to onChanged once per run. The body never suspends, so
 * g returns only after onChanged has been called.
 */
public final class EnabledStateSyncLambda extends R3.i_2 implements Y3.e_2 {
    public final Y3.c_2 onChanged;
    public final K.d0_2 enabledState;

    public EnabledStateSyncLambda(Y3.c_2 onChanged, K.d0_2 enabledState, P3.d_2 continuation) {
        super(2, continuation);
        this.onChanged = onChanged;
        this.enabledState = enabledState;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        EnabledStateSyncLambda that = new EnabledStateSyncLambda(onChanged, enabledState, continuation);
        return that;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // g makes a fresh instance through create on every call, so repeated launches share no
        // continuation.
        EnabledStateSyncLambda continuation_1 = (EnabledStateSyncLambda) create((k4.B_2) coroutineScope, (P3.d_2) continuation);
        L3.z_2 unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        Boolean resumeWith = TrackMenu.isEnabled(enabledState);
        onChanged.invoke(resumeWith);
        return L3.z_2.a;
    }
}
