/*
 * A single dispatcher object that hands every dispatch, yield dispatch and dispatch-needed check
 * to Dispatchers.IO, so coroutines started on it run in the IO pool. Calls for limited parallelism
 * return views made by the IO dispatcher itself, not wrappers around this object.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO: every call goes to the IO dispatcher, and limited views are its own. */
public final class IoScheduler extends CoroutineDispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Lets the IO dispatcher itself decide whether resuming has to hop threads.
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return Dispatchers.getIO().limitedParallelism(parallelism, name);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // This overload passes a null name, so the returned view is unnamed.
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }

    @Override
    public String toString() {
        // Reports the name of the dispatcher it forwards to, so logs cannot tell the two apart.
        return "Dispatchers.IO";
    }
}
