/*
 * Suspend predicate over a LiveUiState that answers whether the channel captured at construction
 * is the one currently playing. create stores the incoming state on a new instance and invoke runs
 * that instance's body at once.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class SameChannelCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ChannelEntity channel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SameChannelCheck sameChannelCheck = new SameChannelCheck(this.channel, continuation);
        sameChannelCheck.state = obj;
        return sameChannelCheck;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((SameChannelCheck) create((LiveUiState) uiState, (Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        ChannelEntity channelEntity = ((LiveUiState) this.state).playing;
        boolean isSame = false;
        // True only when a channel is playing and its id equals the captured channel's id; with
        // nothing playing the captured channel is not read at all and the result is false.
        if (channelEntity != null && channelEntity.getId() == this.channel.getId()) {
            isSame = true;
        }
        return new Boolean(isSame);
    }

    public SameChannelCheck(ChannelEntity channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }
}
