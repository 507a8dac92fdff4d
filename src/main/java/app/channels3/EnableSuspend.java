/*
 * Coroutine body that, when enabled is true, sets the player visible through channelState, sets
 * the list visible through liveState and then runs the callback. It has the same shape as
 * DisableSuspend but writes true and uses setPlayerVisible and setListVisible.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class EnableSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState channelState;
    public final MutableState liveState;
    public final Function0 action;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnableSuspend enableSuspend = new EnableSuspend(this.enabled, this.action, this.channelState, this.liveState, continuation);
        return enableSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnableSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // A false enabled flag skips both writes and the callback, so the body does nothing.
        if (!this.enabled) {
            return L3.Unit.INSTANCE;
        }
        ChannelScreensKt.setPlayerVisible(this.channelState, true);
        ChannelScreensKt.setListVisible(this.liveState, true);
        // The callback is invoked only after the player and the list have both been set visible.
        this.action.invoke();
        return L3.Unit.INSTANCE;
    }

    public EnableSuspend(boolean enabled, Function0 action, MutableState channelState, MutableState liveState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.action = action;
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
