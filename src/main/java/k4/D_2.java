/*
 * Java entry points to kotlinx.coroutines builders: launching a job, starting an async
 * computation, switching context inside a suspend call, blocking a thread until a coroutine
 * finishes, and opening a child scope. Methods taking a Continuation are suspend calls and may
 * return the suspension marker instead of a result.
 */
package k4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** Coroutine builders; the int argument is the defaults mask (bit 0 context, bit 1 start). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class D_2 {
    private D_2() {}

    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // For example, defaults 2 keeps the given context but launches with DEFAULT start.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred d(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // This builder takes no start argument, so async always starts with DEFAULT, and only bit
        // 0 of defaults is read.
        return BuildersKt.async(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object F(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object A(CoroutineContext context, Function2 block) {
        try {
            // Blocks the calling thread until block completes, then returns its result.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // The exception that escapes is the original InterruptedException, not a wrapper.
            throw D_2.<RuntimeException>rethrow(e);
        }
    }

    // runBlocking declares InterruptedException; the callers don't, so it passes through unchecked.
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }

    public static Object i(Function2 block, Continuation continuation) {
        // Suspends until block and every child coroutine it launched have finished.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
