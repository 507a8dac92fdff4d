/*
 * Wraps the default thread factory to name each thread "PlayBillingLibrary-" plus a number
 * counting up from 1.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger threadCount = this.threadCount;
        Thread thread = defaultFactory.newThread(runnable);
        // getAndIncrement gives distinct numbers even when threads are made at the same time: 1,
        // 2, 3 and so on.
        thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
        return thread;
    }
}
