package Y3

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A pointerInput block in the shape of the app's Function2 lambdas (pointer scope, continuation). */
abstract class PointerBlock : e_2 {
    abstract suspend fun run(scope: PointerInputScope)

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        return (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
