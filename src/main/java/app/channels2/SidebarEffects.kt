package app.channels2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** When the sidebar turns active or inactive, no entry stays hovered. */
class ExpandedStateEffect(
    private val active: Boolean,
    private val hovered: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hovered.value = null
    }
}

/** When the sidebar turns active, the selected entry takes the focus once it is laid out. */
class FocusSelectedEffect(
    private val active: Boolean,
    private val requesters: Map<*, *>,
    private val selected: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!active) return
        val requester = requesters[selected] as? FocusRequester ?: return
        repeat(12) {
            withFrameNanos { }
            if (runCatching { requester.requestFocus() }.isSuccess) return
        }
    }
}
