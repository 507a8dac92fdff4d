package app.channels3;

import retry.Retrier;

/**
 * Continuation that, on resume, stores the result and hands itself back to Retrier.emit.
 */
public final class RetryContinuation extends R3.ContinuationImpl {
    public Object result;
    public final Retrier retrier;
    public int resultState;

    public RetryContinuation(Retrier retrier, P3.Continuation continuation) {
        super(continuation);
        this.retrier = retrier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        // A null value is emitted, with this object as the continuation.
        return this.retrier.emit(null, (P3.Continuation) this);
    }
}
