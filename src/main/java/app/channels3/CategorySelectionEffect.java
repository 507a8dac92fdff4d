/*
 * Runs as a coroutine body that switches the channel list to another group. When the captured
 * group name is non-null, it cancels the view model's current group job and then publishes the
 * name on the view model's group flow; a null name makes the run a no-op.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CategorySelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $groupName;
    public final ChannelListViewModel $viewModel;

    public CategorySelectionEffect(String str, ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(2, continuation);
        this.$groupName = str;
        this.$viewModel = channelListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured name and view model; the scope argument
        // is not stored.
        return new CategorySelectionEffect(this.$groupName, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so its return value is ignored and Unit is returned
        // directly.
        CategorySelectionEffect categorySelectionEffect = (CategorySelectionEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        categorySelectionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$groupName;
        if (str != null) {
            ChannelListViewModel channelListViewModel = this.$viewModel;
            Job groupJob = channelListViewModel.groupJob;
            if (groupJob != null) {
                // Cancelling first means the earlier job is already cancelled when collectors see
                // the new group value.
                groupJob.cancel(null);
            }
            MutableStateFlow mutableStateFlow = channelListViewModel.getGroupFlow();
            mutableStateFlow.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
