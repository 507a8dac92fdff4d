/*
 * A coroutine body that asks the Xtream client for the live category names and takes the first key
 * of that map. It requests the live streams of that category, passing null when the map is empty,
 * and returns the first XtreamLive of the list. Any throwable is caught and turns the result into
 * null, including the NoSuchElementException from an empty stream list. Each start goes through
 * create, which builds a fresh instance holding the same client and the scope.
 */
package app.sync;

import app.activation.XtreamClient;
import app.activation.XtreamLive;

import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LiveCategoriesFetcher
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final XtreamClient client;

    public LiveCategoriesFetcher(XtreamClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LiveCategoriesFetcher liveLoader = new LiveCategoriesFetcher(this.client, completion);
        liveLoader.scope = value;
        return liveLoader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)value;
        return ((LiveCategoriesFetcher)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutine = (CoroutineScope)this.scope;
        Object fallback = null;
        try {
            // Take the first live category, then the first live stream listed for it
            Iterable categoryIds = ((Map)this.client.getCategoryNames("get_live_categories")).keySet();
            XtreamClient xtreamClient = this.client;
            // The first key depends on the map's iteration order, so which category gets probed
            // follows the order the client's map keeps.
            String categoryId = (String)CollectionsKt.firstOrNull(categoryIds);
            outcome = (XtreamLive)CollectionsKt.first((List)(categoryId != null ? xtreamClient.getLiveStreams(categoryId) : xtreamClient.getLiveStreams(null)));
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        return !(outcome instanceof Result.Failure) ? outcome : fallback;
    }
}
