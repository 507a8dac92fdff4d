package app.flag;

/** The movie detail's DisposableEffect (ChannelActionLambda's movie branch). */
public final class DetailShownEffect implements Y3.c_2 {
    private final ChannelActionLambda body;

    public DetailShownEffect(Object callback, int variant, Object detail) {
        this.body = new ChannelActionLambda(callback, variant, detail);
    }

    @Override
    public Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
