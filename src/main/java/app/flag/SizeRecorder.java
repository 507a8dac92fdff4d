package app.flag;

import kotlin.jvm.functions.Function1;

/** Keeps a measured height in dp (ChannelActionLambda kind 4) for the player's controls. */
public final class SizeRecorder implements Function1 {
    private final ChannelActionLambda body;

    public SizeRecorder(Object density, int variant, Object state) {
        this.body = new ChannelActionLambda(density, variant, state);
    }

    @Override
    public Object invoke(Object size) {
        return body.invoke(size);
    }
}
