/*
 * Coroutine body that tells a callback whether a query is present. invokeSuspend calls callback
 * with true when query is non-null and false when it is null, then returns Unit. create copies
 * callback and query into a fresh instance for the given continuation, and invoke creates one and
 * runs it at once.
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class QueryNotifyAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String query;

    public QueryNotifyAction(Function1 c2Var, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = c2Var;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryNotifyAction(callback, query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryNotifyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        String currentQuery = query;
        Function1 c2Var = callback;
        // Only null counts as absent; the text of the query is not inspected.
        c2Var.invoke(Boolean.valueOf(currentQuery != null));
        return L3.z_2.a;
    }
}
