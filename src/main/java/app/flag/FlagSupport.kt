package app.flag

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.network.NetworkStatus
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Short names the coroutine bodies of this package use for library members.

internal fun MutableIntState.f(): Int = intValue
internal fun MutableIntState.h(value: Int) {
    intValue = value
}

internal fun LazyListState.g(): LazyListLayoutInfo = layoutInfo
internal suspend fun LazyListState.h(index: Int) = scrollToItem(index)
internal val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo
internal val LazyListItemInfo.a: Int get() = index
internal suspend fun LazyGridState.i(index: Int) = scrollToItem(index)

internal fun FocusRequester.b() = requestFocus()
internal suspend fun MonotonicFrameClock.n(onFrame: (Long) -> Any?) = withFrameNanos(onFrame)
internal fun Density.a(): Float = density

// Touch swipes: distances in dp.

/** How far a drag goes before it counts as a swipe. */
const val DragThreshold = 56f

/** How close to the left edge a drag may start and still be taken by the system back gesture. */
const val DragStartSlop = 24f

/** How far a drag goes before a long swipe counts. */
const val LongDragThreshold = 96f

/** The distance dragged so far. */
typealias OffsetHolder = Ref.FloatRef

/** Whether the current drag has fired already. */
typealias LoadingFlag = Ref.BooleanRef

/** Horizontal drags: [producer] sees each start, [consumer] each move. */
suspend fun runWithLoadingFlag(scope: Density, producer: Function1<Any?, Any?>, consumer: Function2<Any?, Any?, Any?>) =
    q.K_2.e(scope as PointerInputScope, producer, consumer)

/** Vertical drags: [producer] sees each start, [consumer] each move. */
suspend fun runWithLoadingFlagDefaults(scope: Density, producer: Function1<Any?, Any?>, consumer: Function2<Any?, Any?, Any?>) =
    q.K_2.g(scope as PointerInputScope, producer, consumer)

/** A left-edge swipe area's gesture: a long enough rightward drag runs [callback] or presses D-pad left. */
class ActivityLayoutJob(completion: Continuation<*>?, private val callback: () -> Unit, private val activity: Activity) :
    Y3.PointerBlock() {
    override suspend fun run(scope: PointerInputScope) = activityLayoutJob(scope, callback, activity)
}

/** A sideways swipe: right presses D-pad right, left runs [callback] (a drag from the very left edge is left alone). */
class ActivityScaledLoader(private val callback: (() -> Unit)?, completion: Continuation<*>?, private val activity: Activity) :
    Y3.PointerBlock() {
    override suspend fun run(scope: PointerInputScope) = ActivityScaledLoader(scope, callback ?: {}, activity)
}

/** A vertical swipe: [onScroll] gets 1 for down and -1 for up. */
class ScaledHeightLoader(private val onScroll: Function1<*, *>?, completion: Continuation<*>?) : Y3.PointerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: PointerInputScope) = ScaledHeightLoader(scope, (onScroll ?: {}) as (Unit) -> Unit)
}

/** The swipe of a collapsible panel: a long enough rightward drag collapses it. */
class CollapseLambda(private val onCollapse: () -> Any?, completion: Continuation<*>?) : Y3.PointerBlock() {
    override suspend fun run(scope: PointerInputScope) = swipeToCollapse(scope, onCollapse)
}

/** The swipe of a collapsed panel's edge: a long enough rightward drag runs [onCollapse]. */
class AwaitSplashLambda(private val onCollapse: () -> Any?, completion: Continuation<*>?) : Y3.PointerBlock() {
    override suspend fun run(scope: PointerInputScope) = swipeToCollapse(scope, onCollapse)
}

private suspend fun swipeToCollapse(scope: PointerInputScope, onCollapse: () -> Any?) {
    val dragged = OffsetHolder()
    val fired = LoadingFlag()
    val threshold = scope.density * PlaylistDialogDefaults.LargeSize
    q.K_2.e(scope, ResetStateAction(dragged, fired, 0), SwipeDismissHandler(dragged, fired, threshold, { onCollapse() }, null))
}

// Splash and recovery timing.

/** Waits between recovery attempts: 2 s, 5 s, 15 s, then 30 s. */
val recoveryDelaysMs = listOf(2_000L, 5_000L, 15_000L, 30_000L)

/** Returns once the network reaches the internet again. */
suspend fun awaitRecovery() {
    NetworkStatus.validated.first { it }
}

/** When a loading flag was last set and last cleared (uptime ms); the poller keeps running around them. */
object FlagUtils {
    @JvmField
    @Volatile
    var lastFlagSetMs: Long = 0L

    @JvmField
    @Volatile
    var lastFlagResetMs: Long = 0L
}

/** Waits for the splash time and for the network before the first posters are asked for. */
suspend fun awaitPosterReady() {
    awaitSplashDelay()
    awaitNetworkAvailable()
}
