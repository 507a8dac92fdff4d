/*
 * Continuation that resumes a TransformingCollector's emit: on resume it stores the outcome in
 * result, sets the sign bit of label and calls emit again with a null value and itself.
 */
package app.channels3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.epg.flow.TransformingCollector;

public final class ContinuationRunner extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public ContinuationRunner(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
