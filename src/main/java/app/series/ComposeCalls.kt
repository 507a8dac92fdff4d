package app.series

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.Flow

// The short names the series coroutines call on Compose's focus and list state.

internal fun FocusRequester.b() = requestFocus()

internal fun FocusRequester.run() = requestFocus()

internal suspend fun LazyListState.h(index: Int) = scrollToItem(index)

/** combine for the flow steps written as Java lambda classes. */
@Suppress("UNCHECKED_CAST")
internal fun combine(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> =
    kotlinx.coroutines.flow.combine(first as Flow<Any?>, second as Flow<Any?>, transform as suspend (Any?, Any?) -> Any?)
