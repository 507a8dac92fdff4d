/*
 * Holds the series screen's state for one playlist: the chosen category, the loaded pages, search,
 * the open series and the selected episode. Most state sits in MutableStateFlows that the UI
 * methods write and that init combines into seriesState, and also into episodeState for recently
 * watched episodes. Every playlist-scoped flow waits on playlistId through filterNotNull, so
 * nothing loads before a playlist is set. Loads run in viewModelScope coroutines; startSearch
 * allows only one at a time, and onSeriesFocused cancels the pending one when focus moves.
 */
package app.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppGlobals
import app.common.SeriesUiCombiner
import app.search.SearchInput
import app.sync.PlaylistRepository
import app.ui.buildImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SeriesViewModel : ViewModel() {
    /**
     * Job of the running SearchCoroutine; startSearch drops new requests while it is active.
     */
    @JvmField internal var syncJob: Job? = null
    /**
     * When true, startSearch returns at once; it is also read and written through syncRunning.
     */
    internal var noMoreResults = false
    @JvmField internal var lastRequest: Pair<*, *>? = null
    internal var loadJob: Job? = null
    /**
     * Holds the System.currentTimeMillis() of the last accepted playNextEpisode call; starting at
     * 0 lets the first call through.
     */
    @JvmField internal var lastPlaylistId = 0L
    @JvmField internal val repository: PlaylistRepository = AppGlobals.getPlaylists()

    @JvmField internal val playlistId = MutableStateFlow<Long?>(null)
    @JvmField internal val category = MutableStateFlow<String?>(null)
    @JvmField internal val seriesDetails = MutableStateFlow<SeriesDetail?>(null)
    internal val episodeDetails = MutableStateFlow<EpisodeDetail?>(null)
    @JvmField internal val selectedEpisode = MutableStateFlow<EpisodeEntity?>(null)
    /**
     * Starts at 0, not null, and feeds EpisodeStateCombiner; selectEpisode updates it.
     */
    private val selectedEpisodeId = MutableStateFlow<Int?>(0)
    /**
     * Set by openSearch, cleared by closeSearch and selectSeries; feeds searchState.
     */
    @JvmField internal val loadingFlag = MutableStateFlow(false)
    @JvmField internal val searchSource = SearchInput()
    private val activeCategory: Flow<String?>
    val refreshing = MutableStateFlow(false)
    private val seriesPage = MutableStateFlow<List<SeriesEntity>>(emptyList())

    val seriesState: StateFlow<SeriesUiState>

    val episodeState: StateFlow<List<EpisodeEntity>>

    init {
        // flatMapLatest cancels the previous playlist's category observation whenever playlistId
        // changes.
        val categoryNames = CategoryNamesFlow(
            playlistId.filterNotNull().flatMapLatest { id ->
                repository.safeFlow(repository.database.seriesDao().observeCategories(id))
            }
        )
        // Resolves the requested category against the available names; distinctUntilChanged stops
        // equal consecutive results from re-emitting.
        activeCategory = combine(categoryNames, category, CategoryResolver()).distinctUntilChanged()
        viewModelScope.launch(block = ObserveSeriesCoroutine(this))
        viewModelScope.launch(block = InitSeriesCoroutine(this))

        val searchQuery = searchSource.queryFlow
        // Search results follow the debounced query within the current playlist
        val searchResults = combine(playlistId.filterNotNull(), searchQuery.debounce(250L)) { id, query -> id to query }
            .distinctUntilChanged()
            .flatMapLatest { (id, query) ->
                if (query.isBlank()) {
                    // A blank query gives an empty list without touching the DAO.
                    flowOf(emptyList())
                } else {
                    // The query is trimmed and the result capped at 100 rows.
                    repository.database.seriesDao().searchByName(id, query.trim(), 100)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

        val seriesList = combine(categoryNames, activeCategory, seriesPage, searchResults, searchQuery, SeriesListCombiner())
        val searchState = combine(loadingFlag, searchQuery, searchSource.resultFlow, searchResults, SearchStateCombiner())
        val categoryState = combine(activeCategory, repository.categoryState, CategoryStateCombiner())
        val episodeInfo = combine(repository.syncState, categoryState, selectedEpisodeId, EpisodeStateCombiner())

        // Combining runs on Dispatchers.Default; with WhileSubscribed(300000) the upstream stays
        // live for five minutes after the last collector leaves, and collectors see the all-empty
        // initial state until the first combination.
        seriesState = combine(seriesList, searchState, seriesDetails, episodeDetails, episodeInfo, SeriesUiCombiner())
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(300000L),
                initialValue = SeriesUiState(
                    emptyList(),
                    null,
                    emptyList(),
                    SeriesSearchState(false, "", 0, emptyList()),
                    null,
                    null,
                    "",
                    "",
                    0L,
                    0,
                    0L,
                    false,
                    false,
                    0
                )
            )

        // Follows the current playlist's recent watch-progress rows and keeps only each row's
        // episode.
        episodeState = playlistId
            .filterNotNull()
            .flatMapLatest { pid ->
                repository.database.watchProgressDao().observeRecentEpisodes(pid)
            }
            .map { rows -> rows.map { it.episode } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(300000L),
                initialValue = emptyList()
            )

        // These three launch only after seriesState and episodeState are assigned; viewModelScope
        // starts work on Dispatchers.Main.immediate, so a block may begin before init returns.
        viewModelScope.launch(block = RefreshSeriesCoroutine(this))
        viewModelScope.launch(block = CombineSeriesCoroutine(this))
        viewModelScope.launch(block = StartupCoroutine(this))
    }

    /**
     * Keys of the form "playlistId|seriesId" whose covers prefetchCovers has already requested.
     */
    private val prefetchedKeys = HashSet<String>()

    /**
     * The category is stored and search reset even with no playlist; only the page load needs one.
     */
    fun selectCategory(category: String) {
        this.category.value = category
        searchSource.reset()
        playlistId.value?.let { pid ->
            viewModelScope.launch(block = CategoryLoadCoroutine(this, pid, category))
        }
    }

    fun selectSeries(series: SeriesEntity) {
        playlistId.value?.let { pid ->
            loadingFlag.value = false
            // Publishes the series at once with an empty episode list, before FetchSeasonCoroutine
            // runs; nothing changes when no playlist is set.
            seriesDetails.value = SeriesDetail(series, emptyList(), true)
            viewModelScope.launch(block = FetchSeasonCoroutine(this, pid, series))
        }
    }

    fun selectEpisode(episode: EpisodeEntity) {
        playlistId.value?.let { pid ->
            selectedEpisode.value = episode
            selectedEpisodeId.value = episode.episodeId
            viewModelScope.launch(block = EpisodeSelectionCoroutine(this, pid, episode))
        }
    }

    /**
     * A call is dropped, not queued, when noMoreResults is set or the previous search is still
     * active.
     */
    fun startSearch(id: Long, query: String, delayMs: Int) {
        if (noMoreResults) {
            return
        }
        // Only one request runs at a time
        syncJob?.let { job ->
            if (job.isActive) {
                return
            }
        }
        syncJob = viewModelScope.launch(block = SearchCoroutine(this, delayMs, id, query))
    }

    fun clearSelection() {
        episodeDetails.value = null
        selectedEpisode.value = null
    }

    // Warms the disk cache with the covers of the first season, once per series
    internal fun prefetchCovers(playlistId: Long, seriesId: Int, episodes: List<EpisodeEntity>) {
        // An empty list returns here before the key is recorded, so a later call with episodes can
        // still prefetch.
        val firstSeason = episodes.minOfOrNull { it.season } ?: return
        val key = "$playlistId|$seriesId"
        // The key is recorded before any request, so failed image loads are not retried for that
        // series.
        if(prefetchedKeys.add(key) == false) return

        val context = AppGlobals.appContext
        // Only the lowest season counts, e.g. seasons 2 and 3 give season 2's covers.
        val covers = episodes.filter { it.season == firstSeason }.map { it.cover }
        val imageLoader = buildImageLoader(context)
        // Null or blank URLs are dropped and duplicates removed before the 12-item cap, e.g. 15
        // covers with 3 blank and 2 repeated give 10 requests.
        covers.asSequence()
            .filter { !it.isNullOrBlank() }
            .distinct()
            .take(12)
            .forEach { cover ->
                val request = ImageRequest.Builder(context)
                    .data(cover)
                    .size(320, 180)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
                // Each request goes to the disk cache only, at 320×180, and nothing waits for it
                // to finish.
                imageLoader.enqueue(request)
            }
    }

    /**
     * Returns null when fetchEpisodes throws any Exception, but rethrows cancellation so the
     * calling coroutine still stops.
     */
    suspend fun loadEpisodes(playlistId: Long, series: SeriesEntity, force: Boolean): List<EpisodeEntity>? {
        return try {
            repository.fetchEpisodes(playlistId, series.seriesId, force)
        } catch (ce: CancellationException) {
            throw ce
        } catch (error: Exception) {
            null
        }
    }

    /** The screen's state; the same flow as [seriesState]. */
    val uiState: StateFlow<SeriesUiState> get() = seriesState

    /** Recently watched episodes of the current playlist. */
    val seriesEpisodes: StateFlow<List<EpisodeEntity>> get() = episodeState

    // The loaded pages of the current category, and whether the last page came back short.
    internal val episodes: MutableStateFlow<List<SeriesEntity>> get() = seriesPage
    /**
     * Another name for noMoreResults.
     */
    internal var syncRunning: Boolean
        get() = noMoreResults
        set(value) {
            noMoreResults = value
        }

    /** The category the pages are loaded for. */
    internal val mergedState: Flow<String?> get() = activeCategory

    internal val sidebarVisible = MutableStateFlow(false)
    /**
     * Pending delayed episode load from onSeriesFocused.
     */
    private var focusJob: Job? = null

    /** The screen is shown (true) or hidden; pending page loads resume when it shows again. */
    fun setActive(active: Boolean) {
        refreshing.value = active
    }

    fun setSidebarVisible(visible: Boolean) {
        sidebarVisible.value = visible
    }

    /**
     * Cancels any focus load still waiting out its delay.
     */
    fun onScreenDisposed() {
        focusJob?.cancel()
        focusJob = null
    }

    fun openSeries(series: SeriesEntity) = selectSeries(series)

    fun open(series: SeriesEntity) = selectSeries(series)

    fun closeDetails() {
        seriesDetails.value = null
    }

    fun playEpisode(episode: EpisodeEntity) = selectEpisode(episode)

    fun play(episode: EpisodeEntity) = selectEpisode(episode)

    /**
     * Plays the episode after the selected one in the open series. Requests within 2.5 s of the
     * last one are ignored; with no next episode the player closes.
     */
    fun playNextEpisode() {
        // Example: last call at 8000 ms and now 10000 ms gives 2000 < 2500, so the call is
        // ignored.
        val now = System.currentTimeMillis()
        if (now - lastPlaylistId < 2500L) return
        // Stored before the checks, so a call that ends in stop() still starts a new 2.5 s window.
        lastPlaylistId = now
        val current = selectedEpisode.value ?: return stop()
        val episodes = seriesDetails.value?.episodes ?: return stop()
        val index = episodes.indexOfFirst { it.episodeId == current.episodeId }
        val next = episodes.getOrNull(index + 1)
        // For the last episode getOrNull returns null; an index of -1 would give getOrNull(0), so
        // the index check keeps it from restarting the list.
        if (index >= 0 && next != null) selectEpisode(next) else stop()
    }

    /**
     * Clears the episode selection only; seriesDetails stays open.
     */
    fun stop() = clearSelection()

    fun closePlayer() = clearSelection()

    fun openSearch() {
        loadingFlag.value = true
    }

    fun closeSearch() {
        loadingFlag.value = false
        // Clearing the query empties the search results once the 250 ms debounce passes.
        searchSource.clearQuery()
    }

    fun onSearchKey(key: String) = searchSource.append(key)

    fun onSearchBackspace() = searchSource.backspace()

    fun onSearchClear() = searchSource.clearQuery()

    fun onSearchQueryChange(query: String) = searchSource.setQuery(query)

    /** Loads the episodes of a focused series in the background, 400 ms after focus settles. */
    fun onSeriesFocused(series: SeriesEntity) {
        val pid = playlistId.value ?: return
        // Cancelling here means that focusing A and then B within 400 ms loads only B.
        focusJob?.cancel()
        focusJob = viewModelScope.launch {
            delay(400L)
            loadSeasonEpisodesCoroutine(this, this@SeriesViewModel, pid, series)
        }
    }

}
