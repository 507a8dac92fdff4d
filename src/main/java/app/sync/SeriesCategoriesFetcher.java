/*
 * A coroutine body that ImportLauncher starts through async. It calls getCategoryNames with the
 * series-categories action, then runs retryRequest on the same client with a LambdaDispatcher
 * built from the shared vodInFlight flag and the repository. It wraps both results in a
 * ParseResult, category names first. The two calls run one after the other, so the second starts
 * only after the first returns.
 */
package app.sync;

import app.activation.XtreamClient;
import app.flag.LambdaDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Fetches the series categories through the XtreamClient; a failure yields null
public final class SeriesCategoriesFetcher
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final XtreamClient client;
    public final AtomicBoolean vodInFlight;
    public final PlaylistRepository repository;

    public SeriesCategoriesFetcher(XtreamClient client, AtomicBoolean vodInFlight, PlaylistRepository repository, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.vodInFlight = vodInFlight;
        this.repository = repository;
    }

    /**
     * Each start gets a new instance carrying the same client, flag and repository.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlaylistRepository repo = this.repository;
        AtomicBoolean vodMutex = this.vodInFlight;
        XtreamClient client = this.client;
        SeriesCategoriesFetcher seriesLoader = new SeriesCategoriesFetcher(client, vodMutex, repo, completion);
        seriesLoader.scope = value;
        return seriesLoader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)value;
        return ((SeriesCategoriesFetcher)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutine = (CoroutineScope)this.scope;
        Object fallback = null;
        try {
            // If either call throws, the failure is caught here, and the Deferred completes with
            // null rather than with the exception.
            outcome = new ParseResult(
                    this.client.getCategoryNames("get_series_categories"),
                    XtreamClient.retryRequest$default(this.client, null, new LambdaDispatcher(this.vodInFlight, this.repository), 1));
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        return !(outcome instanceof Result.Failure) ? outcome : fallback;
    }
}
