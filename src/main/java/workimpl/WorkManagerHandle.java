package workimpl;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;
import java.util.concurrent.Executor;

/** WorkManagerImpl with its task executor as an Executor. */
public final class WorkManagerHandle {
    public final WorkManagerImpl workManager;
    public final Executor taskExecutor;

    private WorkManagerHandle(WorkManagerImpl workManager) {
        this.workManager = workManager;
        this.taskExecutor = runnable -> workManager.getWorkTaskExecutor().executeOnTaskThread(runnable);
    }

    /** Throws IllegalStateException when WorkManager is not initialised, as WorkManagerImpl does. */
    public static WorkManagerHandle getInstance(Context context) {
        return new WorkManagerHandle(WorkManagerImpl.getInstance(context));
    }
}
