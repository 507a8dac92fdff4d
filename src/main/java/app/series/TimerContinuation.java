/*
 * Holds the suspended state of awaitElapsed in ticks, result and label, and resumes it.
 */
package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimerContinuation extends ContinuationImpl {
    public long ticks;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering awaitElapsed with this object and 0L.
        label |= 0x80000000;
        return SeriesScreensKt.awaitElapsed(0L, this);
    }

    public TimerContinuation(Continuation continuation) {
        super(continuation);
    }
}
