package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Gives the requester focus, retrying over the next frames until it is attached. */
class RequestFocusEffect(private val requester: FocusRequester, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(RetryAction(requester)) { scope.retry() }
}

/** When the screen turns active, moves focus into it, retrying over the next frames. */
class ActiveFocusEffect(
    private val active: Boolean,
    private val focusInside: Function0<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        with(ConditionalRetry(active) { focusInside.invoke(); Unit }) { scope.retry() }
}

/** After an editor closes, hands focus back to the row it was opened from. */
class FocusHandoffEffect(
    private val retryTick: MutableState<Int>,
    private val focusHandoff: MutableState<Int>,
    private val requester: FocusRequester,
    private val focusRow: Function0<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        with(RetryWhenIdle(retryTick, focusHandoff, requester) { focusRow.invoke(); Unit }) { scope.retry() }
}

/** Lambdas of the settings loaders, as the view model launches them. */
class SettingsLoadTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LatencyLogger(owner).log()
}

class SettingsObserveTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowCollector(owner).collect()
}
