/*
 * Continuation frame for MovieFlowAction.emit: invokeSuspend records the resumed result, sets the
 * sign bit of label and calls emit again with a null value and this frame.
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MovieFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MovieFlowAction collector;

    public MovieFlowContinuation(MovieFlowAction collectorAction, Continuation continuation) {
        super(continuation);
        collector = collectorAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
