package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * A dispatcher on which every delay is over at once, for loops that wait hours between rounds.
 * After {@code rounds} delays the next one never ends, so the loop stops there.
 */
public final class FastClock extends CoroutineDispatcher implements Delay {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final int rounds;
    public final AtomicInteger delays = new AtomicInteger();

    public FastClock(int rounds) {
        this.rounds = rounds;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        thread.execute(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        if (delays.incrementAndGet() <= rounds) thread.execute(() -> continuation.resumeWith(Unit.INSTANCE));
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    /** True once the loop reached its last, endless delay. */
    public boolean finished() {
        return delays.get() > rounds;
    }
}
