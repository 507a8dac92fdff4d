package app.channels3;

/**
 * The first run with the flag false only sets it to true. Every later run stores the current time
 * instead.
 */
public final class ToggleFlagLambda extends R3.i_2 implements Y3.e_2 {
    public final K.d0_2 flagState;
    public final K.d0_2 timeState;

    public ToggleFlagLambda(K.d0_2 flagState, K.d0_2 timeState, P3.d_2 continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.timeState = timeState;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        ToggleFlagLambda that = new ToggleFlagLambda(flagState, timeState, continuation);
        return that;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        ToggleFlagLambda continuation_1 = (ToggleFlagLambda) create((k4.B_2) coroutineScope, (P3.d_2) continuation);
        L3.z_2 unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        float txt_2 = TrackMenu.baseSize;
        K.d0_2 flagState_4 = flagState;
        // flagState must hold a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        boolean audioList_12 = ((Boolean) flagState_4.getValue()).booleanValue();
        L3.z_2 unit = L3.z_2.a;
        // First run only sets the flag; later runs record the time
        if (!audioList_12) {
            flagState_4.setValue(Boolean.TRUE);
            return unit;
        }
        // Wall-clock milliseconds from System.currentTimeMillis.
        Long timestamp_2 = System.currentTimeMillis();
        K.d0_2 timeState_4 = timeState;
        timeState_4.setValue(timestamp_2);
        return unit;
    }
}
