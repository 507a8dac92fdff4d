/*
 * Continuation used by ScrollOwner.run to suspend and resume: resuming stores the result, flags it
 * and calls run again with this object.
 */
package app.scroll;

import c0.FloatRect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final ScrollOwner owner;

    public FloatRect bounds;
    public Object[] savedLocals;
    public int savedLabel;
    public int savedIndex;

    public Object result;
    public int resumeFlags;

    public SuspendingContinuation(ScrollOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the highest bit keeps any other bits of resumeFlags and marks this object
        // before run is re-entered.
        resumeFlags |= 0x80000000;
        return owner.run(null, this);
    }
}
