/*
 * Continuation frame that saves the resumed value and the step label for Activation.resolveState
 * and re-enters it.
 */
package app.activation;

import frames.ContinuationFrame;

// Resumes Activation.resolveState after a suspension.
public final class PortalCallContinuation extends ContinuationFrame {
    public Activation receiver;
    public Object result;
    public int label;
    public final Activation owner;

    public PortalCallContinuation(Activation activation, ContinuationFrame continuation) {
        super(continuation);
        this.owner = activation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objResolveState;
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep whatever resolveState stored
        // in them.
        this.label |= Integer.MIN_VALUE;
        objResolveState = this.owner.resolveState(null, this);
        return objResolveState;
    }
}
