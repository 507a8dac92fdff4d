package app.series

import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import o4.Upstream

// The coroutines and flow steps the series view model launches. The combine steps are the Java
// lambda classes the films view model shares; each kind there builds the series value.

/** Rows per page of a category. */
internal const val SERIES_PAGE_SIZE = 60

/** The category names of the playlist, through the shared category step. */
@Suppress("UNCHECKED_CAST")
internal fun CategoryNamesFlow(categories: Flow<List<String>>): Flow<List<String>> =
    FlowCollectorAdapter(Upstream(categories), 0) as Flow<List<String>>

/** The chosen category while the list holds it, else the first one. */
@Suppress("UNCHECKED_CAST")
internal fun CategoryResolver(): suspend (List<String>, String?) -> String? =
    CategoryFilterContinuation(3, null, 0) as suspend (List<String>, String?) -> String?

/** Categories, chosen category and either the page or, while a query is typed, the results. */
@Suppress("UNCHECKED_CAST")
internal fun SeriesListCombiner(): suspend (List<String>, String?, List<SeriesEntity>, List<SeriesEntity>, String) -> SeriesBrowse =
    BrowseStateContinuation(0, null) as suspend (List<String>, String?, List<SeriesEntity>, List<SeriesEntity>, String) -> SeriesBrowse

/** Panel open, query, caret and results. */
@Suppress("UNCHECKED_CAST")
internal fun SearchStateCombiner(): suspend (Boolean, String, Int, List<SeriesEntity>) -> SeriesSearchState =
    ProgressUpdateContinuation(5, null, 0) as suspend (Boolean, String, Int, List<SeriesEntity>) -> SeriesSearchState

/** True while the repository loads the shown category. */
@Suppress("UNCHECKED_CAST")
internal fun CategoryStateCombiner(): suspend (String?, String?) -> Boolean =
    TitleMatchContinuation(3, null, 0) as suspend (String?, String?) -> Boolean

/** The sync flag, the category flag and the last played episode id. */
@Suppress("UNCHECKED_CAST")
internal fun EpisodeStateCombiner(): suspend (Boolean, Boolean, Int?) -> Triple<Boolean, Boolean, Int> =
    TripleContinuation(4, null) as suspend (Boolean, Boolean, Int?) -> Triple<Boolean, Boolean, Int>

/** Follows the active flag: while the screen shows, a pending page load resumes. */
internal class ObserveSeriesCoroutine(private val viewModel: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeSeriesCoroutine(viewModel)
}

/** Imports the series of each playlist that becomes active. */
internal class InitSeriesCoroutine(private val viewModel: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSeriesCoroutine(viewModel)
}

/** Switches to the playlist that becomes active. */
internal class RefreshSeriesCoroutine(private val viewModel: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRecentCoroutine(viewModel)
}

/** Imports the category shown for the current playlist. */
internal class CombineSeriesCoroutine(private val viewModel: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = combineSeriesCoroutine(viewModel)
}

/**
 * Loads the first page whenever the playlist or the shown category changes, and again when the
 * repository finishes importing the shown category while its grid is still empty; later pages
 * follow from the grid through startSearch.
 */
internal class StartupCoroutine(private val viewModel: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.playlistId.filterNotNull(),
            viewModel.mergedState.filterNotNull(),
            viewModel.repository.categoryState,
        ) { id, category, importing -> Triple(id, category, importing == category) }
            .distinctUntilChanged()
            .collect { (id, category, importing) ->
                val changed = viewModel.lastRequest != (id to category)
                if (changed || (!importing && viewModel.episodes.value.isEmpty())) {
                    loadFirstPage(scope, viewModel, id, category)
                }
            }
    }
}

/** The category the user picked: its first page replaces the grid. */
internal class CategoryLoadCoroutine(
    private val viewModel: SeriesViewModel,
    private val playlistId: Long,
    private val category: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFirstPage(scope, viewModel, playlistId, category)
}

// The picked category and the startup collector both load the first page; one after the other,
// so the second empties the grid before its page is added, and a next page reads its offset only
// after the first page is in.
private val firstPageLock = Mutex()

private suspend fun loadFirstPage(scope: CoroutineScope, viewModel: SeriesViewModel, playlistId: Long, category: String) = firstPageLock.withLock {
    viewModel.syncJob?.cancel()
    viewModel.lastRequest = playlistId to category
    viewModel.syncRunning = false
    viewModel.episodes.value = emptyList()
    loadPageCoroutine(scope, viewModel, SERIES_PAGE_SIZE, playlistId, category)
}

/** The next page of the category, after [delayMs]. */
internal class SearchCoroutine(
    private val viewModel: SeriesViewModel,
    private val delayMs: Int,
    private val playlistId: Long,
    private val category: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastRequest = playlistId to category
        if (delayMs > 0) delay(delayMs.toLong())
        firstPageLock.withLock { loadPageCoroutine(scope, viewModel, SERIES_PAGE_SIZE, playlistId, category) }
    }
}

internal class FetchSeasonCoroutine(
    private val viewModel: SeriesViewModel,
    private val playlistId: Long,
    private val series: SeriesEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchSeasonCoroutine(viewModel, playlistId, series)
}

internal class EpisodeSelectionCoroutine(
    private val viewModel: SeriesViewModel,
    private val playlistId: Long,
    private val episode: EpisodeEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadEpisodeCoroutine(viewModel, playlistId, episode)
}

/** Opens a recently watched episode: its series first, then the episode. */
class LoadSeriesEntityCoroutine(
    private val viewModel: SeriesViewModel,
    private val playlistId: Long,
    private val seriesRowId: Long,
    private val episode: EpisodeEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadSeriesEntityCoroutine(viewModel, playlistId, seriesRowId, episode)
}
