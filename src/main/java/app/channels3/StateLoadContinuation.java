/*
 * A continuation for a suspended TransformingCollector.emit call. It stores the resumed result and
 * a label, then calls emit again with a null value and this object.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg.flow.TransformingCollector;

public final class StateLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public StateLoadContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step held in the lower bits survives. For example, a
        // label of 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
