/*
 * Resume state for ActivationManager.refreshIfNeeded, keeping only the step counter and the
 * resumed result.
 */
package app.activation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadCategoriesContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ActivationManager repository;

    public LoadCategoriesContinuation(ActivationManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume before refreshIfNeeded is re-entered with nulls and this
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.repository.refreshIfNeeded(null, null, this);
    }
}
