package app.vod

import kotlinx.coroutines.sync.withLock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.activation.XtreamVodDetail
import app.epg.flow.FlowMapper
import com.telrevo.iptvqueen.data.db.VodEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The coroutines and flow steps of the films view model, under the names and shapes it constructs
// them with: the completion argument a launched block is created with is always null here.

/** Rows per page of a category. */
internal const val MOVIE_PAGE_SIZE = 60

/** A film with its details, as the Kotlin tasks name it. */
typealias MovieDetailState = MovieDetail

/** The flow behind a playlist id: kind 0 its categories, 1 a name search, other its recent films. */
class CategoryFlowSource(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: MoviesViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = categoryFlowSource(viewModel, collector, kind, value)
}

/** Follows the active playlist: a new one clears the category, the details and the search. */
class SelectionCollector(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.observeSource().map { it?.id }.collect(MovieFlowAction(viewModel, 1))
    }
}

/** Takes the first playlist the repository reports while none is selected. */
class PlaylistCollector(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFlowSource(viewModel)
}

/** Follows the screen's active flag: a pending page load resumes when it shows, and stops when it hides. */
class PlaybackCollector(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.collect(MovieFlowAction(viewModel, 0))
    }
}

/**
 * Follows the shown category of the playlist: its first page loads, then the repository imports
 * the category's films; when the import ends with an empty grid, the first page loads again.
 */
class CategoryCollector(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = MovieFlowAction(viewModel, 2)
        combine(FlowMapper(viewModel.selectedId, 2), FlowMapper(viewModel.moviesFlow, 2)) { id, category -> Pair(id, category) }
            .distinctUntilChanged()
            .collect { selection ->
                val playlistId = (selection.first as Number).toLong()
                val category = selection.second as String
                if (viewModel.pendingPlayback != selection) {
                    loadFirstPage(viewModel, playlistId, category)
                }
                store.emit(selection)
                if (viewModel.pendingPlayback == selection && viewModel.filterStateFlow.value.isEmpty()) {
                    loadFirstPage(viewModel, playlistId, category)
                }
            }
    }
}

// The picked category and the category collector both load the first page; one after the other,
// so the second empties the grid before its page is added instead of adding the page twice. A next
// page reads its offset only after the first page is in, so no film is added twice.
private val firstPageLock = kotlinx.coroutines.sync.Mutex()

private suspend fun loadFirstPage(viewModel: MoviesViewModel, playlistId: Long, category: String) = firstPageLock.withLock {
    viewModel.playbackJob?.cancel()
    viewModel.pendingPlayback = Pair(playlistId, category)
    viewModel.stopped = false
    viewModel.filterStateFlow.value = emptyList()
    loadCategoryPage(viewModel, MOVIE_PAGE_SIZE, playlistId, category)
}

/** The category the user picked: its first page replaces the grid. */
class SelectCategoryTask(
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val category: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFirstPage(viewModel, playlistId, category)
}

/** The next page of the category, after [delayMs]. */
class LaunchPlaybackTask(
    private val viewModel: MoviesViewModel,
    private val delayMs: Int,
    private val playlistId: Long,
    private val category: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingPlayback = Pair(playlistId, category)
        if (delayMs > 0) delay(delayMs.toLong())
        firstPageLock.withLock { loadCategoryPage(viewModel, MOVIE_PAGE_SIZE, playlistId, category) }
    }
}

/** The details of a film; the backdrop is preloaded. */
class FetchDetailsTask(
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val film: VodEntity,
    private val forceRefresh: Boolean,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> XtreamVodDetail? {
    override suspend fun invoke(scope: CoroutineScope) = refreshPosterIcon(viewModel, playlistId, film, forceRefresh, key)
}

/** Fills the open details card once the film's details arrive. */
class ShowMovieTask(
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val film: VodEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateSelectedVod(viewModel, playlistId, film)
}

/** Resolves the film's stream and its saved position; the screen then shows the player. */
class StartPlaybackTask(
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val film: VodEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMovieProgress(viewModel, playlistId, film)
}

/** Removes a film's saved position, which takes it off the recently watched list. */
class ClearRecentTask(
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val film: VodEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearWatchEntry(viewModel, playlistId, film.streamId.toString())
}

/** Frame callbacks the focus tasks wait a frame with. */
object Playlist {
    @JvmField
    val Select: (Long) -> Unit = {}

    @JvmField
    val Refresh: (Long) -> Unit = {}
}

/**
 * Focus goes back to the remembered film when one is remembered and [ready] holds; otherwise, or
 * when that request fails, to [fallback]. A failing fallback is dropped.
 */
fun restoreSelection(focusedId: MutableState<*>, ready: MutableState<*>, primary: FocusRequester, fallback: FocusRequester) {
    if (focusedId.value != null && ready.value == true) {
        if (runCatching { primary.requestFocus() }.isSuccess) return
    }
    runCatching { fallback.requestFocus() }
}

// The short names the focus tasks call on Compose's focus and lazy-list state.

internal fun FocusRequester.run() = requestFocus()

internal fun LazyGridState.snapshot(): LazyGridLayoutInfo = layoutInfo

internal val LazyGridLayoutInfo.count: Int get() = totalItemsCount

internal val LazyGridLayoutInfo.pages: List<LazyGridItemInfo> get() = visibleItemsInfo

internal val LazyGridItemInfo.id: Int get() = index

internal suspend fun LazyGridState.id(index: Int) = scrollToItem(index)

internal suspend fun LazyListState.fetch(index: Int) = scrollToItem(index)
