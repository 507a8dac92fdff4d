package state

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Runs frame callbacks on the frame clock of a composition's coroutine context. */
class UiDispatcher(private val clock: MonotonicFrameClock) {
    /** Suspends until the next frame and runs [onFrame] with its time in nanoseconds. */
    suspend fun <R> execute(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)

    suspend fun <R> runOnUi(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)

    suspend fun <R> dispatch(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

@OptIn(ExperimentalComposeApi::class)
fun CoroutineContext.uiDispatcher(): UiDispatcher = UiDispatcher(monotonicFrameClock)
