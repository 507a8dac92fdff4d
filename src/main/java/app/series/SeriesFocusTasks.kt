package app.series

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.vod.IdMatchRunner
import app.vod.RetryingCacheFetch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls the category list to [index], then focuses [focus]: the series twin of the films' task. */
class SafeRunnerTask(
    private val list: LazyListState,
    private val index: Int,
    private val focus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RetryingCacheFetch(list, index, focus).invoke()
}

/** After a frame, focuses [focus] if the selected series is still [targetId]. */
class WaitForCategoryTask(
    private val targetId: Long?,
    private val selectedId: MutableState<Long?>,
    private val focus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IdMatchRunner(targetId, selectedId, focus).invoke()
}
