/*
 * Continuation used when TransformingCollector.emit suspends; resuming stores the result, sets the
 * top bit of labelBits and calls emit again with a null value and this object.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg.flow.TransformingCollector;

    public final class TransformingCollectorContinuation extends ContinuationImpl {
    public final /* synthetic */ TransformingCollector owner;

        public int labelBits;
        public Object result;
        public TransformingCollectorContinuation(TransformingCollector collectorState, Continuation continuation) {
            super(continuation);
            this.owner = collectorState;
        }
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // OR-ing leaves the lower bits intact: 1 becomes 0x80000001.
            this.labelBits |= Integer.MIN_VALUE;
            return owner.emit(null, this);
        }
    }
