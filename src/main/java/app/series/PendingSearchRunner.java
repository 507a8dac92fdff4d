/*
 * Coroutine body that repeats the view model's last search while the view model reports
 * refreshing. If the refreshing flag is true and lastRequest is set, it passes the request's first
 * value as a long and its second as a string to startSearch, with 500 as the last argument.
 * Otherwise it does nothing.
 */
package app.series;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingSearchRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesViewModel viewModel;

    public PendingSearchRunner(SeriesViewModel seriesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = seriesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model and the given continuation.
        return new PendingSearchRunner(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingSearchRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        SeriesViewModel viewModel = this.viewModel;
        if (((Boolean) viewModel.getRefreshing().getValue()).booleanValue()) {
            Pair pending = viewModel.lastRequest;
            // With no recorded request there is nothing to repeat.
            if (pending != null) {
                viewModel.startSearch(
                        ((Number) pending.getFirst()).longValue(),
                        (String) pending.getSecond(),
                        500
                        );
            }
        }
        return Unit.INSTANCE;
    }
}
