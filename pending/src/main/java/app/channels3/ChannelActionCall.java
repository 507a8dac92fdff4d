package app.channels3;

/**
 * Forwards its captured arguments to ChannelActionButton on each recomposition.
 */
public final class ChannelActionCall implements Y3.Function2 {
    public final String key;
    public final int changedFlags;
    public final Boolean flag;
    public final boolean enabled;
    public final String title;
    public final Y3.Function0 onClick;
    public final W.Modifier modifier;
    public final int index;

    public ChannelActionCall(String key, String title, Boolean flag, boolean enabled, Y3.Function0 onClick, W.Modifier modifier, int changedFlags, int index) {
        this.key = key;
        this.title = title;
        this.flag = flag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only changedFlags gets its low bit set; index is passed unchanged.
        ChannelScreensKt.ChannelActionButton(this.key, this.title, this.flag, this.enabled, this.onClick, this.modifier, (K.Composer) composer, K.d_2.c0(this.changedFlags | 1), this.index);
        return L3.Unit.INSTANCE;
    }
}
