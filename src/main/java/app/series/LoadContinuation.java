package app.series;

import app.epg.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TransformingCollector.emit. It keeps the resumed result and the label between
 * suspensions.
 */
public final class LoadContinuation extends ContinuationImpl {

    public final TransformingCollector source;
    public Object result;
    public int label;

    public LoadContinuation(TransformingCollector tc, Continuation continuation) {
        super(continuation);
        this.source = tc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
