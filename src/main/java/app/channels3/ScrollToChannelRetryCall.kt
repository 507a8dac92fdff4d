/*
 * Captures the seven arguments of scrollToChannelRetry so the call can be passed around as a
 * suspend block taking a CoroutineScope. Invoking it forwards the captured values and returns what
 * that call returns.
 */
package app.channels3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [scrollToChannelRetry] as the block the key handlers launch. */
class ScrollToChannelRetry(
    private val scrollToCurrent: Boolean,
    private val screenState: MutableState<ChannelListScreenState>,
    private val pagerState: MutableState<Int>,
    private val listState: LazyListState,
    private val isLeanback: Boolean,
    private val focusRequester: FocusRequester,
    private val fallbackFocusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. Keep the argument order matching scrollToChannelRetry's parameters:
     * the two Booleans and the two FocusRequesters could be swapped without any type error.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scrollToChannelRetry(scrollToCurrent, screenState, pagerState, listState, isLeanback, focusRequester, fallbackFocusRequester)
}
