/*
 * Resume state for ActivationManager.awaitActivation, which keeps a context, a callback, a timeout
 * and the resumed result between suspensions.
 */
package app.activation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class FetchContinuation extends ContinuationImpl {
    public Context context;
    public Function1 callback;
    public long timeout;
    public int state;
    public Object result;
    public final ActivationManager repository;

    public FetchContinuation(ActivationManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and awaitActivation is then re-entered with null arguments
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return this.repository.awaitActivation(null, null, this);
    }
}
