package app.channels3;

/**
 * Coroutine that, when enabled, hides the list and the options and then runs the action.
 */
public final class DisableSuspend extends R3.SuspendLambda implements Y3.Function2 {
    public final boolean enabled;
    public final K.MutableState channelState;
    public final K.MutableState liveState;
    public final Y3.Function0 action;

    @Override
    public final P3.Continuation create(Object obj, P3.Continuation continuation) {
        DisableSuspend disableSuspend = new DisableSuspend(this.enabled, this.action, this.channelState, this.liveState, continuation);
        return disableSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisableSuspend) create((k4.CoroutineScope) scope, (P3.Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // When disabled, nothing is hidden and the action does not run.
        if (!this.enabled) {
            return L3.Unit.INSTANCE;
        }
        // channelState goes to setListVisible and liveState to setOptionsVisible, so callers must
        // pass the states in that order.
        ChannelScreensKt.setListVisible(this.channelState, false);
        ChannelScreensKt.setOptionsVisible(this.liveState, false);
        this.action.invoke();
        return L3.Unit.INSTANCE;
    }

    public DisableSuspend(boolean enabled, Y3.Function0 action, K.MutableState channelState, K.MutableState liveState, P3.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.action = action;
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
