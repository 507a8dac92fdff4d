/*
 * Makes the threads for playlist work and wraps each task in a PriorityRunnable, so every thread
 * sets its own Android priority when it starts. Extras threads pass flag 1 for background
 * priority, and channel threads pass 0 for default priority.
 */
package app.sync;

import java.util.concurrent.ThreadFactory;

public final class PlaylistThreadFactory
implements ThreadFactory {
    public final int priority;

    public PlaylistThreadFactory(int kind) {
        this.priority = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // 0 builds "playlist-extras" threads, any other value "playlist-channels" threads
        int priority = this.priority;
        if (priority == 0) {
            return new Thread(new PriorityRunnable(runnable, 1), "playlist-extras");
        }

        return new Thread(new PriorityRunnable(runnable, 0), "playlist-channels");
    }
}
