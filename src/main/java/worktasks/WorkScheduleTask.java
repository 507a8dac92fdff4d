package worktasks;

import androidx.work.impl.utils.CancelWorkRunnable;
import workimpl.WorkManagerHandle;

/** WorkManager's cancel-all runnable: cancels every enqueued work request of the app. */
public final class WorkScheduleTask implements Runnable {
    private final CancelWorkRunnable cancelAll;

    public WorkScheduleTask(WorkManagerHandle handle) {
        this.cancelAll = CancelWorkRunnable.forAll(handle.workManager);
    }

    @Override
    public void run() {
        cancelAll.run();
    }
}
