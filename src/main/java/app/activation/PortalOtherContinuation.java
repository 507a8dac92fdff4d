/*
 * Continuation frame that saves the resumed value and the step label for Activation.refreshState
 * and re-enters it.
 */
package app.activation;

import frames.ContinuationFrame;

// Resumes Activation.refreshState after a suspension.
public final class PortalOtherContinuation extends ContinuationFrame {
    public Activation receiver;
    public Object result;
    public int label;
    public final Activation owner;

    public PortalOtherContinuation(Activation activation, ContinuationFrame continuation) {
        super(continuation);
        this.owner = activation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objRefreshState;
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep whatever refreshState stored
        // in them.
        this.label |= Integer.MIN_VALUE;
        objRefreshState = this.owner.refreshState(null, this);
        return objRefreshState;
    }
}
