/*
 * Resume state for ActivationManager.refresh, which keeps a client, a context and the resumed
 * result between suspensions.
 */
package app.activation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class LoadEpgContinuation extends ContinuationImpl {
    public ActivationManager client;
    public Context context;
    public int state;
    public Object result;
    public final ActivationManager repository;

    public LoadEpgContinuation(ActivationManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume, and refresh is then re-entered with a null argument and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return this.repository.refresh(null, this);
    }
}
