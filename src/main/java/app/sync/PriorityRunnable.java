package app.sync;

import android.os.Process;

// Runs the wrapped task at background thread priority (10), or at default priority (0) for priority 0
public final class PriorityRunnable
implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public PriorityRunnable(Runnable transfer, int priority) {
        this.priority = priority;
        this.runnable = transfer;
    }

    @Override
    public final void run() {
        if (priority != 0) {
            // With no thread id, setThreadPriority changes the calling thread. The pool thread
            // itself is lowered before the task runs.
            Process.setThreadPriority((int)10);
            runnable.run();
            return;
        }

        Process.setThreadPriority((int)0);
        runnable.run();
    }
}
