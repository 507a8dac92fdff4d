package app.channels3;

public final class SharedActionInvoker implements Y3.Function2 {
    public final Y3.Function0 action;
    public final Y3.Function0 action2;
    public final Y3.Function0 action3;
    public final Y3.Function0 action4;
    public final boolean enabled;
    public final int flags;
    public final K.MutableState state;
    public final W.Modifier modifier;
    public final ChannelRow row;

    public SharedActionInvoker(ChannelRow row, K.MutableState state, boolean enabled, Y3.Function0 action, W.Modifier modifier, Y3.Function0 action2, Y3.Function0 action3, Y3.Function0 action4, int flags) {
        this.row = row;
        this.state = state;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChannelScreensKt.ChannelRowItem(this.row, this.state, this.enabled, this.action, this.modifier, this.action2, this.action3, this.action4, (K.Composer) composer, K.d_2.c0(this.flags | 1));
        return L3.Unit.INSTANCE;
    }
}
