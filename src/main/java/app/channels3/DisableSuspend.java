/*
 * Coroutine body that, when the captured enabled flag is true, writes false through setListVisible
 * on channelState and through setOptionsVisible on liveState and then runs the callback. create
 * gives each continuation a fresh copy holding the same captured values.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class DisableSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState channelState;
    public final MutableState liveState;
    public final Function0 action;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisableSuspend disableSuspend = new DisableSuspend(this.enabled, this.action, this.channelState, this.liveState, continuation);
        return disableSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisableSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // With enabled false the body returns at once: neither state is written and the callback
        // is not run.
        if (!this.enabled) {
            return L3.Unit.INSTANCE;
        }
        ChannelScreensKt.setListVisible(this.channelState, false);
        ChannelScreensKt.setOptionsVisible(this.liveState, false);
        // The callback runs only after both visibility states have been set false.
        this.action.invoke();
        return L3.Unit.INSTANCE;
    }

    public DisableSuspend(boolean enabled, Function0 action, MutableState channelState, MutableState liveState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.action = action;
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
