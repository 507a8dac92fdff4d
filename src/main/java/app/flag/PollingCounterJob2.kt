package app.flag

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** Set once the app's content is ready, which ends the placeholder animation behind loading messages. */
object MediaSourceHolder {
    @JvmField
    @Volatile
    var ready: Boolean = false
}

/** The loading screen's scroll effect: runs [pollingCounterJob] over the placeholder list and grid. */
class PollingCounterJob(
    private val counter: MutableIntState,
    private val list: LazyListState,
    private val grid: LazyGridState,
    completion: kotlin.coroutines.Continuation<*>?,
) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = pollingCounterJob(counter, list, grid)
}
