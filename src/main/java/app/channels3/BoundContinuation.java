/*
 * Keeps the locals of ChannelFlowHandler.handleEntityList across suspensions: L$0, L$1 and J$0
 * hold saved values, and label holds the resume point.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.channels.ChannelFlowHandler;

public final class BoundContinuation extends ContinuationImpl {
    public ChannelFlowHandler L$0;
    public Object L$1;
    public int label;
    public final ChannelFlowHandler this$0;

    public Object result;
    public long J$0;

    public BoundContinuation(final ChannelFlowHandler p0, final Continuation p1) {super(p1);
        this.this$0 = p0;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as resuming, so handleEntityList,
        // re-entered with null, picks up its saved state.
        this.label |= 1 << 31;
        return this.this$0.handleEntityList(null, this);
    }
}
