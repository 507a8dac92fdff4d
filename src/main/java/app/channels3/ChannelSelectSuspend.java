/*
 * Coroutine body run for a chosen channel: it selects the channel's group in the view model, calls
 * toggleFavorite on the channel, shows the player, hides the list and then runs the callback.
 * create copies the captured channel, view model, callback and both states into a fresh instance
 * for each continuation, and invoke runs that copy's body at once.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class ChannelSelectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelEntity channel;
    public final MutableState channelState;
    public final Function0 action;
    public final MutableState liveState;
    public final ChannelListViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelSelectSuspend(this.channel, this.viewModel, this.action, this.channelState, this.liveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelSelectSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(L3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        ChannelEntity channelEntity = this.channel;
        // A null channel ends the body before anything changes, so neither the view model nor the
        // two visibility states is touched.
        if (channelEntity == null) {
            return L3.Unit.INSTANCE;
        }
        String groupTitle = channelEntity.getGroupTitle();
        // When h4.m_2.u0 accepts the group title it is treated as absent, so selectGroup runs only
        // for other titles; toggleFavorite still runs either way.
        if (h4.m_2.u0(groupTitle)) {
            groupTitle = null;
        }
        ChannelListViewModel channelListViewModel = this.viewModel;
        if (groupTitle != null) {
            channelListViewModel.selectGroup(groupTitle);
        }
        channelListViewModel.toggleFavorite(channelEntity);
        ChannelScreensKt.setPlayerVisible(this.channelState, true);
        ChannelScreensKt.setListVisible(this.liveState, false);
        // The callback runs last, after the player state has been set true and the list state
        // false.
        this.action.invoke();
        return L3.Unit.INSTANCE;
    }

    public ChannelSelectSuspend(ChannelEntity channel, ChannelListViewModel viewModel, Function0 action, MutableState channelState, MutableState liveState, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
        this.viewModel = viewModel;
        this.action = action;
        this.channelState = channelState;
        this.liveState = liveState;
    }
}
