package app.channels3;

/**
 * Coroutine that, when enabled, makes both panels visible and then runs the action.
 */
public final class EnableSuspend extends R3.SuspendLambda implements Y3.Function2 {
    public final boolean enabled;
    public final K.MutableState channelState;
    public final K.MutableState liveState;
    public final Y3.Function0 action;

    @Override
    public final P3.Continuation create(Object obj, P3.Continuation continuation) {
        // The argument to create is ignored; a copy with the same captured values is built for
        // each launch.
        EnableSuspend enableSuspend = new EnableSuspend(this.enabled, this.action, this.channelState, this.liveState, continuation);
        return enableSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnableSuspend) create((k4.CoroutineScope) scope, (P3.Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // When disabled, neither state changes and the action does not run.
        if (!this.enabled) {
            return L3.Unit.INSTANCE;
        }
        // Both states are set before the action runs, so the action sees them already visible.
        ChannelScreensKt.setPlayerVisible(this.channelState, true);
        ChannelScreensKt.setListVisible(this.liveState, true);
        this.action.invoke();
        return L3.Unit.INSTANCE;
    }

    public EnableSuspend(boolean enabled, Y3.Function0 action, K.MutableState channelState, K.MutableState liveState, P3.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.action = action;
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
