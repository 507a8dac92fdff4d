/*
 * Starts a buffering loop from a pointer input scope. A monitor and a flag are built from the same
 * error callback, delay and buffering state. onReady is wrapped in two delegating actions, and all
 * four objects are handed to bufferingLoop.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import app.channels2.DelegatingAction
import kotlinx.coroutines.CoroutineScope

class ScopedBufferJob(
    private val onStart: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val delayMs: Long,
    private val bufferingState: MutableState<Boolean>,
    private val onReady: () -> Unit
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    /**
     * Takes a continuation, ignores it and delegates to the primary constructor.
     */
    constructor(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        delayMs: Long,
        bufferingState: MutableState<Boolean>,
        onReady: () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(onStart, onError, delayMs, bufferingState, onReady)

    /** Touch seeking on the progress bar. */
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) =
        run(PointerTaskScope(scope, kotlin.coroutines.coroutineContext))

    suspend fun run(scope: CoroutineScope) {
        val monitor = BufferMonitor(onStart, onError, delayMs, bufferingState, 0)
        
        val flag = BufferFlag(onError, delayMs, bufferingState)

        val firstReadyAction = DelegatingAction(onReady, 9)
        val secondReadyAction = DelegatingAction(onReady, 10)

        // Everything is built before runInScope, so the loop uses one monitor, one flag and both
        // actions for its whole run.
        scope.runInScope {
            bufferingLoop(monitor, flag, firstReadyAction, secondReadyAction)
        }
    }
}
