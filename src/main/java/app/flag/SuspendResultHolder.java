/*
 * Continuation that stores the resumed result and calls awaitNetworkAvailable again with itself,
 * keeping source and label between calls.
 */
package app.flag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResultHolder extends ContinuationImpl {
    public n4.S_2 source;
    public Object result;
    public int label;

    public SuspendResultHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, so label 1 becomes
        // Integer.MIN_VALUE + 1 before the call.
        this.label |= Integer.MIN_VALUE;
        return PosterComposablesKt.awaitNetworkAvailable(this);
    }
}
