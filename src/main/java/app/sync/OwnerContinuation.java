/*
 * Resumable frame for TransformingCollector.emit. On resume it stores the result, sets the sign
 * bit of resultState, and re-enters emit with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg.flow.TransformingCollector;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final TransformingCollector owner;

    public OwnerContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
