/*
 * Backs the video-on-demand screens. It keeps the selected playlist id, category, open film
 * detail, search panel flag, query state and now-playing item in mutable state flows. The
 * constructor wires these into two derived StateFlows: movieState, built from the browse lists,
 * search progress, the open detail, now-playing state and the repository's busy and changes flows,
 * and browseState, keyed by the playlist id. Public methods write to those flows or start
 * coroutine tasks, and the tasks that need a playlist start only once selectedId holds one.
 */
package app.vod;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.Pair;
import androidx.lifecycle.ViewModel;

import app.AppGlobals;

import app.series.BrowseStateContinuation;
import app.series.CategoryFilterContinuation;
import app.series.FlowCollectorAdapter;
import app.series.ProgressUpdateContinuation;
import app.series.TitleMatchContinuation;

import app.flag.BitmapCache;

import com.telrevo.iptvqueen.data.db.VodEntity;

import app.epg.flow.FlowMapper;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

import n4.Q_2;
import n4.S_2;
import kotlinx.coroutines.flow.StateFlow;
import n4.d0_2;
import n4.g0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.channels3.PlaylistIdLookup;
import app.channels3.ResultBuilder;

import app.sync.PlaylistRepository;

import search.QueryState;

public final class MoviesViewModel extends ViewModel {
    /**
     * Its busy and changes flows feed movieState, and MovieFlowAction writes selections through
     * it.
     */
    public final PlaylistRepository repository = AppGlobals.getPlaylists();
    /**
     * Current playlist id. While it is null, showMovie, startPlayback, selectCategory and
     * clearRecent start no task.
     */
    public final MutableStateFlow<Long> selectedId = d0_2.b(null);
    public final MutableStateFlow selectedCategory = d0_2.b(null);
    /**
     * Open detail pane, where null means closed. showMovie puts a loading entry here before any
     * fetch starts.
     */
    public final MutableStateFlow<MovieDetail> movieDetail = d0_2.b(null);
    public final MutableStateFlow loadingState;
    /**
     * Search query state. It is reset when the playlist changes, when a category is chosen and
     * after a successful load in ResetLoadingAction.
     */
    public final QueryState refresher;
    public final Flow moviesFlow;
    public final MutableStateFlow<Boolean> refreshing;
    public final MutableStateFlow<NowPlaying> filterState = d0_2.b(null);
    /**
     * Starts as the empty list and is one of the inputs of browseFlow.
     */
    public final MutableStateFlow<List<VodEntity>> filterStateFlow;
    public final StateFlow movieState;
    public final StateFlow browseState;
    /** Detail fetches, keyed by "id|streamId". */
    public final BitmapCache deferredCache = new BitmapCache(16, 0.75F, true, 1);
    public boolean stopped;

    public MoviesViewModel() {
        Boolean bool = Boolean.FALSE;
        loadingState = d0_2.b(bool);
        refresher = new QueryState();
        // The category list follows selectedId through CategoryFlowSource kind 0.
        o4.n_2 categoryFlow = d0_2.r(new FlowMapper(selectedId, 2), new CategoryFlowSource(null, this, 0));
        FlowCollectorAdapter categories = new FlowCollectorAdapter(categoryFlow, 1);
        CategoryFilterContinuation categoryFilter = new CategoryFilterContinuation(3, null, 1);
        // moviesFlow is built from the categories, the selectedCategory flow and
        // CategoryFilterContinuation, so a category change reaches it without a new playlist.
        moviesFlow = d0_2.j(new S_2(categories, selectedCategory, categoryFilter));
        refreshing = d0_2.b(bool);

        List emptyList = M3.v_2.g;
        filterStateFlow = d0_2.b(emptyList);

        k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new SelectionCollector(this, null), 3);
        k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new PlaylistCollector(this, null), 3);
        FlowMapper selectionMapper = new FlowMapper(selectedId, 2);
        StateFlow query = (StateFlow) refresher.query;
        // Query changes are debounced by 250 ms.
        Flow debouncedQuery = d0_2.i(query, 250L);
        PlaylistIdLookup lookup = new PlaylistIdLookup(3, null, 6);
        // Search results: the playlist id and the debounced query go through PlaylistIdLookup and
        // then CategoryFlowSource kind 1. They are held with g0_2.a(2, 5000L) and an empty start
        // value.
        StateFlow filteredItems = d0_2.q(
                d0_2.r(d0_2.j(new S_2(selectionMapper, debouncedQuery, lookup)), new CategoryFlowSource(null, this, 1)),
                androidx.lifecycle.S_2.h(this), g0_2.a(2, 5000L), emptyList);
        // The browse view draws on the category list, the filtered movies, filterStateFlow, the
        // search results and the raw query together.
        Flow browseFlow = d0_2.g(categories, moviesFlow, filterStateFlow, filteredItems, query,
                new BrowseStateContinuation(1, null));
        ProgressUpdateContinuation progressUpdate = new ProgressUpdateContinuation(5, null, 1);
        // Search progress depends on the panel flag, the raw query, the query state and the
        // results, so a change in any of them updates it.
        Flow[] flows = {loadingState, query, (StateFlow) refresher.state, filteredItems};
        Q_2 progressFlow = new Q_2(flows, progressUpdate);
        TitleMatchContinuation titleMatch = new TitleMatchContinuation(3, null, 1);
        // Repository changes meet moviesFlow through TitleMatchContinuation, and that result is
        // given with repository.busy to FlagPairSuspend, whose body turns two Booleans into a
        // Pair.
        S_2 titleFlow = new S_2(moviesFlow, this.repository.changes, titleMatch);
        FlagPairSuspend flagPair = new FlagPairSuspend(3, null);
        // The initial ProgramModel gives the screen empty lists, blank text and zero numbers
        // before any source emits. It is held with g0_2.a(2, 300000L), a much larger value than
        // the 5000 used for search results.
        movieState = d0_2.q(
                d0_2.o(d0_2.g(browseFlow, progressFlow, movieDetail, filterState,
                        new S_2(this.repository.busy, titleFlow, flagPair), new ResultBuilder(3, null)), k4.M_2.a),
                androidx.lifecycle.S_2.h(this), g0_2.a(2, 300000L),
                new ProgramModel(emptyList, null, emptyList, new ProgramGroup(false, "", 0, emptyList), null, null,
                        "", "", 0L, 0, 0L, false, false));
        // browseState follows selectedId through CategoryFlowSource kind 2 and starts as the empty
        // list.
        browseState = d0_2.q(d0_2.r(new FlowMapper(selectedId, 2), new CategoryFlowSource(null, this, 2)),
                androidx.lifecycle.S_2.h(this), g0_2.a(2, 300000L), emptyList);
        k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new PlaybackCollector(this, null), 3);
        k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new CategoryCollector(this, null), 3);
    }

    /**
     * launchPlayback replaces this only when it is null or no longer active, and MovieFlowAction
     * kind 0 cancels it when its flag turns false.
     */
    public Job playbackJob;
    /**
     * A (playlist id, stream URL) pair. MovieFlowAction relaunches it with a 500 ms delay and
     * loadMore with none.
     */
    public Pair pendingPlayback;

    public final Deferred fetchDetailsAsync(long itemId, VodEntity film, boolean forceRefresh) {
        // Example: itemId 7 and stream id 1234 give "7|1234", so the same film in another playlist
        // gets its own entry.
        String key = itemId + "|" + film.getStreamId();
        BitmapCache cache = deferredCache;
        Deferred existingJob = (Deferred) cache.get(key);
        // A cached Deferred is returned even when forceRefresh is true, so later calls with the
        // same key reuse the first fetch.
        if (existingJob != null) {
            return existingJob;
        }
        Deferred job = k4.D_2.d(androidx.lifecycle.S_2.h(this), null,
                new FetchDetailsTask(this, itemId, film, forceRefresh, key, null), 3);
        // The Deferred is stored as soon as it is created, so callers arriving while it runs share
        // the same fetch.
        cache.put(key, job);
        return job;
    }

    public final StateFlow getBrowseState() {
        return browseState;
    }

    public final StateFlow getMovieState() {
        return movieState;
    }

    public final void showMovie(VodEntity film) {
        Z3.k_2.e("film", film);
        MutableStateFlow mutable = loadingState;
        mutable.getClass();
        // Opening a film closes the search panel.
        mutable.setValue(Boolean.FALSE);
        // The detail starts with no info and loading true, so the pane can show at once. Without a
        // selected playlist no ShowMovieTask follows and the entry stays in its loading state.
        MovieDetail op = new MovieDetail(film, null, true);
        MutableStateFlow mutable2 = movieDetail;
        mutable2.getClass();
        mutable2.setValue(op);
        Long itemId = (Long) selectedId.getValue();
        if (itemId != null) {
            k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new ShowMovieTask(this, (long) itemId, film, null), 3);
        }
    }

    public final void startPlayback(VodEntity film) {
        Z3.k_2.e("film", film);
        Long itemId = (Long) selectedId.getValue();
        if (itemId != null) {
            k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new StartPlaybackTask(this, (long) itemId, film, null), 3);
        }
    }

    /** Does nothing when stopped or while a previous playback job is still active. */
    public final void launchPlayback(long playlistId, String streamUrl, int delayMs) {
        if (stopped) return;
        Job existing = playbackJob;
        // A finished or cancelled job counts as inactive, so a new launch then replaces it in
        // playbackJob.
        if (existing == null || !existing.isActive()) {
            playbackJob = k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null,
                    new LaunchPlaybackTask(this, delayMs, playlistId, streamUrl, null), 3);
        }
    }

    public final void selectCategory(String category) {
        Z3.k_2.e("category", category);

        MutableStateFlow categoryState = selectedCategory;
        categoryState.getClass();
        categoryState.setValue(category);

        // The query is reset after the category is set, so search text from the previous category
        // does not carry over.
        refresher.reset();
        Long playlistId = (Long) selectedId.getValue();
        if (playlistId != null) {
            k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new SelectCategoryTask(this, playlistId, category, null), 3);
        }
    }

    /** The screen's state; the same flow as movieState. */
    public final StateFlow getUiState() {
        return movieState;
    }

    /** Recently watched films of the current playlist; the same flow as browseState. */
    public final StateFlow getRecentMovies() {
        return browseState;
    }

    /** The film that plays now; null while none plays. */
    public final MutableStateFlow<NowPlaying> getInfoState() {
        return filterState;
    }

    /**
     * Same as showMovie, and so is open below.
     */
    public final void openMovie(VodEntity film) {
        showMovie(film);
    }

    public final void open(VodEntity film) {
        showMovie(film);
    }

    public final void closeDetails() {
        // deferredCache is left as it is, so reopening the same film in the same playlist reuses
        // the earlier fetch.
        movieDetail.setValue(null);
    }

    /** Leaves the player; its position was saved as it closed. */
    public final void closePlayer() {
        filterState.setValue(null);
    }

    public final void stop() {
        closePlayer();
    }

    /** The search panel is open while loadingState is true. */
    public final void openSearch() {
        loadingState.setValue(Boolean.TRUE);
    }

    public final void closeSearch() {
        loadingState.setValue(Boolean.FALSE);
        // Clears the flag first, then the query; the search results see the cleared query only
        // after the 250 ms debounce.
        refresher.clearQuery();
    }

    public final void onSearchKey(String key) {
        // Adds one key to the query, while onSearchQueryChange below replaces the whole text.
        refresher.append(key);
    }

    public final void onSearchQueryChange(String query) {
        refresher.setQuery(query);
    }

    /** The next page of the shown category, unless the last page came back short. */
    public final void loadMore() {
        // Relaunches the pending (playlist id, stream URL) pair with no delay; with no pending
        // pair it does nothing.
        Pair pending = pendingPlayback;
        if (pending != null) {
            launchPlayback(((Number) pending.getFirst()).longValue(), (String) pending.getSecond(), 0);
        }
    }

    /** Removes a film from the recently watched list. */
    public final void clearRecent(VodEntity film) {
        Long playlistId = selectedId.getValue();
        if (playlistId != null) {
            k4.D_2.w(androidx.lifecycle.S_2.h(this), null, null, new ClearRecentTask(this, playlistId, film, null), 3);
        }
    }
}
