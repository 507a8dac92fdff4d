package coroutines;

import scheduling.IoScheduler;

/** Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final IoScheduler IO = IoScheduler.INSTANCE;
}
