/*
 * Continuation that, once resumed, stores the result, flags resultState and calls Retrier.emit
 * again with itself as the continuation.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retry.Retrier;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public final Retrier retrier;
    public int resultState;

    public RetryContinuation(Retrier retrier, Continuation continuation) {
        super(continuation);
        this.retrier = retrier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.retrier.emit(null, (Continuation) this);
    }
}
