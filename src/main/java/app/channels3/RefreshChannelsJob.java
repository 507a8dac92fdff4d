/*
 * Coroutine body used as a one-shot job. Step 0 does nothing; any other step clears the loading
 * flag and then launches a ScrollToChannelRetry in the captured scope. create copies every
 * captured value into a new instance bound to the given completion. invoke runs that copy's
 * invokeSuspend once and always returns Unit.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshChannelsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int step;
    public final MutableState loading;
    public final CoroutineScope scope;
    public final MutableState channelsState;
    public final MutableState favoritesState;
    public final LazyListState cache;
    public final boolean refresh;
    public final FocusRequester query;
    public final FocusRequester filters;

    public RefreshChannelsJob(int step, MutableState loading, CoroutineScope scope, MutableState channelsState, MutableState favoritesState, LazyListState cache, boolean refresh, FocusRequester query, FocusRequester filters, Continuation completion) {
        super(2, completion);
        this.step = step;
        this.loading = loading;
        this.scope = scope;
        this.channelsState = channelsState;
        this.favoritesState = favoritesState;
        this.cache = cache;
        this.refresh = refresh;
        this.query = query;
        this.filters = filters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loading = this.loading;
        MutableState channelsState = this.channelsState;
        LazyListState cache = this.cache;
        boolean refresh = this.refresh;
        return new RefreshChannelsJob(this.step, loading, this.scope, channelsState, this.favoritesState, cache, refresh, this.query, this.filters, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshChannelsJob job = (RefreshChannelsJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, so callers always get Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        // Step 0 is a no-op; every other value runs the refresh below.
        switch (this.step) {
            case 0:
                return unit;
            default:
                break;
        }
        MutableState loading = this.loading;
        float baseSize = ChannelScreens.baseSize;
        // Loading is cleared before the retry job is created and handed off.
        loading.setValue(Boolean.FALSE);
        MutableState channelsState = this.channelsState;
        // The retry gets true as its first argument, the same states, list state, refresh flag and
        // both focus requesters, and no continuation.
        ScrollToChannelRetry retryJob = new ScrollToChannelRetry(true, channelsState, this.favoritesState, this.cache, this.refresh, this.query, this.filters, null);
        // The retry is handed to k4.D_2.w along with this job's scope, two nulls and 3.
        k4.D_2.w(this.scope, null, null, retryJob, 3);
        return unit;
    }
}
