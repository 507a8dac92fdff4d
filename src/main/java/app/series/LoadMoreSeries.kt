package app.series

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The next page of the category last requested, as the films grid's loadMore does. */
class LoadMoreSeries(
    private val viewModel: SeriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (playlistId, category) = viewModel.lastRequest ?: return
        viewModel.startSearch(playlistId as Long, category as String, 0)
    }
}
