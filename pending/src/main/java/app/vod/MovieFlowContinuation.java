package app.vod;

import common.CollectorAction;

/**
 * Continuation that carries a suspended collector.l call and re-enters it when resumed.
 */
public final class MovieFlowContinuation extends R3.c_2 {
    public int label;
    public Object result;
    public final CollectorAction collector;

    public MovieFlowContinuation(CollectorAction collectorAction, P3.d_2 continuation) {
        super(continuation);
        collector = collectorAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return collector.l(null, this);
    }
}
