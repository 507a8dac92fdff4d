package app.flag;

import kotlin.jvm.functions.Function1;

/** A channel-screen callback: ChannelActionLambda under the channel screen's name for it. */
public final class ViewModelLambda implements Function1 {
    private final ChannelActionLambda body;

    public ViewModelLambda(Object target, int variant, Object extra) {
        this.body = new ChannelActionLambda(target, variant, extra);
    }

    @Override
    public Object invoke(Object argument) {
        return body.invoke(argument);
    }
}
