package app.vod

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the view model for the next page of films. */
class LoadMoreMovies(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMore()
}
