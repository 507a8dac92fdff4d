/*
 * Holds the suspended state of TransformingCollector.emit. When resumed, it stores the result,
 * flags the resumption in stateBits, and re-enters owner.emit with a null value and itself.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg.flow.TransformingCollector;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The top bit is set on each resumption. The remaining bits are left for emit to use.
     */
    public int stateBits;
    public final TransformingCollector owner;

    public LoadContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as a resumption of the suspended emit
        this.stateBits |= Integer.MIN_VALUE;
        // The resumed result travels in this continuation's result field, not in the value
        // argument.
        return this.owner.emit(null, this);
    }
}
