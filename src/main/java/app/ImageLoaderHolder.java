/*
 * Holds the dispatcher used for image work: a view of IoScheduler limited to two tasks running at
 * once, exposed as imageLoader and again as decodeDispatcher.
 */
package app;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatchers.IoDispatcher;

import scheduling.IoScheduler;

public abstract class ImageLoaderHolder {


    /**
     * decodeDispatcher must stay declared after the static block, because static initializers run
     * in textual order and it would otherwise read null.
     */
    public static final CoroutineDispatcher imageLoader;

    static {
        // Touching IoDispatcher.INSTANCE initializes its class first, and throws
        // NullPointerException if the instance is null.
        IoDispatcher.INSTANCE.getClass();
        imageLoader = IoScheduler.INSTANCE.limitedParallelism(2);

    }

    /** The decoder dispatcher of the app's image loader. */
    public static final CoroutineDispatcher decodeDispatcher = imageLoader;
}
