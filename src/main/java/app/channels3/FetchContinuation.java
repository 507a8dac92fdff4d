/*
 * Keeps the state of GroupSelectionCollector.collectGroups across a suspension: L$0 and L$1 are
 * saved locals, and label is the resume point.
 */
package app.channels3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public GroupSelectionCollector L$0;
    public List L$1;
    public Object result;
    public final GroupSelectionCollector source;
    public int label;

    public FetchContinuation(GroupSelectionCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // 0x80000000 is the top bit of label; it marks a resumption before collectGroups is
        // re-entered with null and this continuation.
        this.label |= 0x80000000;
        return this.source.collectGroups(null, (Continuation<?>) this);
    }
}
