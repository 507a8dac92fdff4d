package Y3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block in the shape of the app's Function2 lambdas (scope, continuation), for effects
 * that LaunchedEffect and launch call.
 */
abstract class SuspendBlock : e_2 {
    abstract suspend fun run(scope: CoroutineScope)

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
