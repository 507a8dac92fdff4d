/*
 * Builds the films section as one composable. From a single MoviesUiState collected from the view
 * model, it shows one of the player, the details card, the search panel, the recently watched
 * list, an error or empty screen, or the browse layout with its poster grid and category rail;
 * each branch returns early in that order of priority. Focus is the shared concern: remembered
 * FocusRequesters and the flags focusedItemKey, restoreFocus and categoryRequest let effects put
 * the focus back on a poster after a panel closes, move it to a newly picked category's first
 * film, and give it to the grid when films first arrive. A focused poster drives the backdrop, the
 * title header, the details prefetch and paging. The other composables render their panels and
 * report user actions through callbacks, leaving state changes to the view model.
 */
@file:JvmName("VodScreensKt")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.vod

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import com.telrevo.iptvqueen.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activation.XtreamVodDetail
import app.empty.EmptyScreen
import app.error.ErrorScreen
import app.flag.prefetchGridPosters
import app.playback2.MediaSourceDefaults
import app.playback2.MediaSourceHolder
import app.playback2.PlayerScreen
import app.ui.ActionButton
import app.ui.BackButton
import app.ui.BlurredBackdrop
import app.ui.CategoryRail
import app.ui.EdgeExitHint
import app.ui.KeyboardStartPadding
import app.ui.LocalNavigationState
import app.ui.OnScreenKeyboard
import app.ui.PosterImage
import app.ui.SearchButton
import app.ui.SearchField
import app.ui.SidebarRailWidth
import app.ui.TitleHeader
import app.ui.categoryRailWidth
import app.ui.keyboardWidth
import app.ui.leftEdgeExit
import app.ui.rememberKeyboardFocusRequesters
import app.ui.screenScale
import app.ui.theme.AccentColor
import app.ui.theme.BorderDefault
import app.ui.theme.BorderFocused
import app.ui.theme.CardBackground
import app.ui.theme.CardFocused
import app.ui.theme.MutedColor
import app.ui.theme.PanelBackground
import app.ui.theme.ScreenBackground
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import coil.compose.AsyncImage
import com.telrevo.iptvqueen.data.db.VodEntity
import com.telrevo.iptvqueen.data.db.VodProgress
import kotlinx.coroutines.launch

// The films screens: the category rail with its poster grid, the search panel, the details card,
// the recently watched list and the player.

/** Base width of a poster before the screen scale applies. */
val MoviePosterWidth = 160.dp

/** The gap between posters and list rows. */
val MovieSpacing = 8.dp

// The same values as Java callers read them, in dp.

@JvmField
val posterWidth: Float = MoviePosterWidth.value

/**
 * cardWidth and baseDp below hold the same raw 160 as posterWidth, so Java readers get it with no
 * screen scale applied.
 */
@JvmField
val cardWidth: Float = MoviePosterWidth.value

/**
 * The raw 8 of MovieSpacing, also unscaled.
 */
@JvmField
val spacing: Float = MovieSpacing.value

@JvmField
val baseDp: Float = MoviePosterWidth.value

/** Films within this many items of the end of the grid load the next page when they get focus. */
private const val LOAD_MORE_THRESHOLD = 8

/**
 * The films section. [onProgress] takes the URL of the film that starts to play, for the shared
 * player; [onPlayingChanged] and [onDetailShown] report when the player and the details card open
 * and close; [onCategoriesRail] and [onContentRail] move the focus to the app's sidebar from the
 * category rail and from the grid.
 */
@Composable
fun vodDetailScreen(
    viewModel: MoviesViewModel = viewModel(),
    active: Boolean = true,
    mediaSource: MediaSourceHolder = MediaSourceDefaults.DEFAULT,
    onProgress: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit = {},
    onDetailShown: (Boolean) -> Unit = {},
    onCategoriesRail: () -> Unit = {},
    onContentRail: () -> Unit = {},
) {
    // The view model loads pages only while the screen is shown.
    LaunchedEffect(active) { viewModel.refreshing.value = active }
    // Each state the view model emits recomposes this function, which then picks one branch below;
    // the cast assumes the flow's value type.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<MoviesUiState>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val recent by (viewModel.recentMovies as kotlinx.coroutines.flow.StateFlow<List<VodProgress>>).collectAsState()
    val focusManager = LocalFocusManager.current
    // Remembered before any early return, so the scroll position survives while the player, a
    // panel or the recent list covers the grid.
    val gridState = rememberLazyGridState()
    val gridFocus = remember { FocusRequester() }
    // Attached to the grid; the restore after a closed panel passes it to restoreSelection, and
    // CategoryRail receives it as well.
    val contentFocus = remember { FocusRequester() }
    // Bound to the poster at index 0; both the category effect and the first-arrival effect ask
    // it.
    val firstItemFocus = remember { FocusRequester() }
    // The poster of the remembered film, which takes the focus back.
    val filmFocus = remember { FocusRequester() }
    // Id of the last focused or clicked film; the poster with this id carries filmFocus, so a
    // restore can land on it.
    val focusedItemKey = remember { mutableStateOf<Long?>(null) }
    // Turns true the first time any poster gets focus; it is handed to restoreSelection alongside
    // the key.
    val gridReady = remember { mutableStateOf(false) }
    // The category picked on the rail, kept until the grid holds the focus within that category's
    // films.
    var categoryRequest by remember { mutableStateOf<String?>(null) }
    // True while the focus is anywhere inside the grid; the category effect stops retrying once it
    // sees this.
    var gridFocused by remember { mutableStateOf(false) }
    // Set when the details card or the recent list closes; the restore effect clears it when done,
    // and any key press clears it earlier.
    var restoreFocus by remember { mutableStateOf(false) }
    // While true, the recent list replaces the browse layout.
    var showRecent by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // A restore that finds no grid yet runs again when the films arrive. It scrolls to the film
    // and lets a frame lay the grid out before asking for focus, so the poster is composed and can
    // take it.
    LaunchedEffect(restoreFocus, state.items, state.selectedCategory, state.detail, state.search.panelOpen, showRecent) {
        // Each key change reruns this check; the restore waits until no card, panel or list is
        // open and films are loaded, then runs once and clears the flag.
        if (restoreFocus && state.detail == null && !state.search.panelOpen && !showRecent && state.items.isNotEmpty()) {
            // -1 when the remembered film is not in the current list, e.g. after a category
            // change; then no scroll happens, but the restore is still asked.
            val index = state.items.indexOfFirst { it.id == focusedItemKey.value }
            if (index >= 0) gridState.scrollToItem(index)
            withFrameNanos { }
            restoreSelection(focusedItemKey, gridReady, filmFocus, contentFocus)
            restoreFocus = false
        }
    }
    // A picked category moves the focus to its first film once its first page is there (until then
    // the grid may still show the previous category's films): it asks that poster each frame until
    // the grid has the focus, as a request can be refused while the grid swaps its posters and
    // requestFocus does not say so. It reads the list it is keyed on.
    val items = state.items
    // Keyed on the list too, so it reruns when the new page replaces the old films.
    LaunchedEffect(categoryRequest, items) {
        // Example: picking a category while the previous one's films still show leaves the first
        // film's categoryName different, so nothing happens until items changes.
        if (categoryRequest != null && items.firstOrNull()?.categoryName == categoryRequest) {
            gridState.scrollToItem(0)
            // Up to 12 frames of tries; if the grid never reports focus, categoryRequest stays set
            // and the effect tries again on the next items change.
            repeat(12) {
                withFrameNanos { }
                if (gridFocused) { categoryRequest = null; return@LaunchedEffect }
                // requestFocus throws when no composed poster holds this requester yet, so a
                // failed try is ignored and the next frame retries.
                runCatching { firstItemFocus.requestFocus() }
            }
        }
    }
    // Sets the start padding and is passed to leftEdgeExit and EdgeExitHint below.
    val sidebarVisible = LocalNavigationState.current.isSidebarVisible

    val playingUrl = state.playingUrl
    // Keyed on the URL, so onPlayingChanged fires once per change rather than on every
    // recomposition.
    LaunchedEffect(playingUrl) { onPlayingChanged(playingUrl != null) }
    // While a film plays, the player is the whole screen; returning here drops every later branch
    // and effect from composition until playingUrl clears.
    if (playingUrl != null) {
        PlayerScreen(
            playingUrl,
            state.playingTitle,
            mediaSource,
            onProgress,
            state.playingPlaylistId,
            "movie",
            state.playingItemId,
            state.playingStartPositionMs,
            null,
            false,
            viewModel::closePlayer,
        )
        return
    }

    val detail = state.detail
    // Keyed on whether a card is open, so switching from one film's details to another's does not
    // report again.
    DisposableEffect(detail != null) {
        onDetailShown(detail != null)
        onDispose { }
    }
    if (detail != null) {
        // Play starts the card's film through the view model; closing sets restoreFocus before
        // closeDetails, so the restore effect runs once the detail is gone.
        vodItemCard(detail, state.selectedCategory ?: "", { viewModel.startPlayback(detail.film) }) {
            restoreFocus = true
            viewModel.closeDetails()
        }
        return
    }

    if (state.search.panelOpen) {
        // Typed keys and query changes go to the view model, caret and deletion edits to its
        // refresher; choosing a result opens its details through showMovie.
        detailsContent(
            state.search,
            viewModel::onSearchKey,
            viewModel.refresher::backspace,
            viewModel.refresher::clearQuery,
            viewModel.refresher::caretLeft,
            viewModel.refresher::caretRight,
            viewModel::onSearchQueryChange,
            viewModel::showMovie,
            viewModel::closeSearch,
        )
        return
    }

    if (showRecent) {
        // Picking a film closes the list and plays it without a focus restore, as the player
        // branch takes over; going back restores the focus to the film remembered when the list
        // opened.
        resultsSection(
            recent,
            { progress ->
                showRecent = false
                viewModel.startPlayback(progress.vod)
            },
            {
                showRecent = false
                restoreFocus = true
            },
            viewModel::clearRecent,
        )
        return
    }

    // Without films, categories or a query this shows the error or the empty screen; a hidden
    // screen draws nothing.
    if (state.items.isEmpty() && state.categories.isEmpty() && state.search.query.isBlank()) {
        if (active) {
            // hasError returns the state's loading flag, so that flag picks the error screen over
            // the empty one.
            if (state.hasError()) {
                ErrorScreen(stringResource(2131624136), onBack = onBack)
            } else {
                EmptyScreen(stringResource(2131624135), onBack)
            }
        }
        return
    }

    // The film whose art, title and prefetched details are shown; it can name a film that no
    // poster has focused yet.
    val focusedMovie = remember { mutableStateOf<VodEntity?>(null) }
    // Cleared on a new category or query, so a film from the previous list is not kept.
    LaunchedEffect(state.selectedCategory, state.search.query) { focusedMovie.value = null }
    // The details of the focused film are fetched in advance, 400 ms after the focus settles.
    LaunchedEffect(focusedMovie.value) { DelayedFilmSelector(viewModel, focusedMovie).invoke() }
    // When nothing is focused yet, the first film is taken, so the backdrop, header and prefetch
    // start before any poster has the focus.
    LaunchedEffect(active, state.items) {
        if (active && focusedMovie.value == null) focusedMovie.value = state.items.firstOrNull()
    }
    // Null only when no film is focused and none is loaded, which gives the empty backdrop URL and
    // title below.
    val backdropMovie = focusedMovie.value ?: state.items.firstOrNull()
    val categoryFocus = remember { FocusRequester() }
    val categoryListState = rememberLazyListState()
    var contentFocused by remember { mutableStateOf(false) }
    // Keyed on whether the list is empty, not on the list, so later pages do not pull the focus
    // back.
    LaunchedEffect(active, state.items.isNotEmpty()) {
        // When the films arrive and whenever the grid shows again after the player or a panel (not
        // when the focus leaves for the sidebar). The posters are composed when the grid is laid
        // out, a frame or more after (the layout info may still be the one from before); until
        // then none can take the focus.
        if (active && state.items.isNotEmpty() && !contentFocused && !restoreFocus) {
            withFrameNanos { }
            // Waits up to 2000 ms for the grid to report visible items; on timeout the result is
            // dropped and the restore is still asked.
            withTimeoutOrNull(2000) { snapshotFlow { gridState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it } }
            // Unlike the restore effect, this passes firstItemFocus, the first poster's requester,
            // as the other target.
            restoreSelection(focusedItemKey, gridReady, filmFocus, firstItemFocus)
        }
    }

    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        if (active) {
            // The backdrop follows the shown film; with no film an empty URL is passed.
            BlurredBackdrop(backdropMovie?.icon ?: "", fadeMillis = 150L)
        }
        val scale = screenScale()
        Row(
            Modifier
                .fillMaxSize()
                .onFocusChanged { contentFocused = it.hasFocus }
                .onPreviewKeyEvent {
                    // A key press ends a pending focus restore.
                    if (it.type == KeyEventType.KeyDown) restoreFocus = false
                    // Returning false leaves the key to the handlers below and to the focused
                    // poster.
                    false
                }
                .onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                        // Back acts on key up: the focus is cleared before onBack leaves the films
                        // section.
                        focusManager.clearFocus()
                        onBack()
                        true
                    } else {
                        // Its down too: a down left to the activity would make the next unhandled Back's up leave the screen below.
                        event.key == Key.Back
                    }
                }
                .padding(
                    start = if (sidebarVisible && active) SidebarRailWidth else scale.scaled(40.dp),
                    top = scale.scaled(16.dp),
                    end = scale.scaled(32.dp),
                    bottom = scale.scaled(8.dp),
                ),
            horizontalArrangement = Arrangement.spacedBy(scale.scaled(24.dp)),
        ) {
            // leftEdgeExit gets the sidebar state and onContentRail, the grid's route to the
            // sidebar.
            Column(Modifier.weight(1f).leftEdgeExit(sidebarVisible, onContentRail)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(scale.scaled(12.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // up = Cancel keeps the focus from moving up out of the search bar.
                    SearchButton(
                        state.search.query,
                        stringResource(2131624140),
                        viewModel::openSearch,
                        // The bar takes what the Recently watched button leaves, so its label shows.
                        Modifier.weight(1f).focusProperties { up = FocusRequester.Cancel },
                    )
                    // The focused film's id is stored before the list opens, so going back
                    // restores the focus to it.
                    ActionButton(
                        stringResource(2131623992),
                        {
                            focusedItemKey.value = focusedMovie.value?.id
                            showRecent = true
                        },
                        null,
                    )
                }
                // While a query is typed, the subtitle leaves out the category and shows only the
                // rating.
                TitleHeader(
                    backdropMovie?.name ?: "",
                    subtitleLine(backdropMovie, if (state.search.query.isBlank()) state.selectedCategory else null),
                    Modifier.padding(top = 10.dp),
                )
                // With a query typed and no films found, one text replaces the grid.
                if (state.items.isEmpty() && state.search.query.isNotBlank()) {
                    Text(
                        text = stringResource(2131624137),
                        modifier = Modifier.padding(start = 8.dp, top = 32.dp),
                        color = MutedColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else {
                    Box(Modifier.weight(1f).fillMaxSize().padding(top = 8.dp)) {
                        // Posters from the first visible one on are fetched before they scroll in. The grid is
                        // adaptive, so no fixed column count restarts the prefetch.
                        prefetchGridPosters(gridState, remember(state.items) { state.items.map { it.icon } }, 0)
                        // Adaptive columns fit as many as the width allows at the scaled poster
                        // width plus spacing; e.g. a 1000 dp box at scale 1 gives 6 columns, as 6
                        // × 160 + 5 × 8 = 1000.
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(MoviePosterWidth * scale.poster),
                            state = gridState,
                            modifier = Modifier.fillMaxSize().focusRequester(gridFocus).focusRequester(contentFocus)
                                .onFocusChanged { gridFocused = it.hasFocus }.focusGroup(),
                            horizontalArrangement = Arrangement.spacedBy(MovieSpacing),
                            verticalArrangement = Arrangement.spacedBy(MovieSpacing),
                        ) {
                            // Keyed by film id, so each poster keeps its focus and state as pages
                            // append; ids must be unique within items, as the lazy grid throws on
                            // a duplicate key.
                            itemsIndexed(state.items, key = { _, film -> film.id }) { index, film ->
                                PosterImage(
                                    film.icon,
                                    film.name,
                                    MoviePosterWidth * scale.poster,
                                    Modifier
                                        .then(if (index == 0) Modifier.focusRequester(firstItemFocus) else Modifier)
                                        .then(if (film.id == focusedItemKey.value) Modifier.focusRequester(filmFocus) else Modifier)
                                        .onFocusChanged {
                                            // A focus updates the shown film, the remembered key
                                            // and gridReady together; gridReady never turns back
                                            // to false here.
                                            if (it.isFocused) {
                                                focusedMovie.value = film
                                                focusedItemKey.value = film.id
                                                gridReady.value = true
                                                // Every focused poster is scrolled to with
                                                // animation; then, e.g. with 100 films loaded, any
                                                // index from 92 on calls loadMore, and each such
                                                // focus calls it again.
                                                scope.launch { gridState.animateScrollToItem(index) }
                                                // Near the end of the loaded films the next page loads.
                                                if (index >= state.items.size - LOAD_MORE_THRESHOLD) viewModel.loadMore()
                                            }
                                        }
                                        .clickable {
                                            // The id is recorded before showMovie, so the restore
                                            // after the card closes lands on this poster.
                                            focusedItemKey.value = film.id
                                            viewModel.showMovie(film)
                                        },
                                )
                            }
                        }
                    }
                }
            }
            // The category rail is composed only while the screen is active.
            if (active) {
                CategoryRail(
                    state.categories,
                    state.selectedCategory,
                    { category ->
                        categoryRequest = category
                        // categoryRequest is set first, so the category effect is already waiting
                        // when the new page arrives.
                        viewModel.selectCategory(category)
                    },
                    Modifier.width(categoryRailWidth()).leftEdgeExit(sidebarVisible, onCategoriesRail),
                    categoryFocus,
                    categoryListState,
                    contentFocus,
                )
            }
        }
        // Shown only while the sidebar is visible and the screen is active; it gets the same
        // onContentRail as the content column.
        EdgeExitHint(sidebarVisible && active, onContentRail)
    }
}

/** The rating and the category of a film on one line; blank parts are left out. */
fun subtitleLine(entity: VodEntity?, category: String?): String {
    // A null film gives an empty line even when a category is passed.
    if (entity == null) return ""
    val rating = if (entity.rating.isBlank()) "" else "\u2605 " + entity.rating
    // Blank parts are filtered out before joining; e.g. rating 7.5 and category Drama give "★ 7.5
    // ·  Drama", a blank rating gives just "Drama", and both blank give an empty string.
    return listOf(rating, category ?: "").filter { it.isNotBlank() }.joinToString("  \u00b7  ")
}

/**
 * The details card of a film: backdrop, poster, title, rating and category, genre, runtime and
 * release date, plot and cast, and the Play button, which takes the focus. Back closes the card.
 */
@Composable
fun vodItemCard(resolved: MovieDetail, target: String, onPlay: () -> Unit, onClose: () -> Unit) {
    // BackHandler covers Back presses the key handler below does not see, as that handler only
    // receives keys while the focus is inside the card.
    BackHandler { onClose() }
    val focusManager = LocalFocusManager.current
    val playFocus = remember { FocusRequester() }
    val film = resolved.film
    // Focus moves to Play once per film.
    LaunchedEffect(film.id) { app.ui.repeatAction(playFocus) { true } }
    val info: XtreamVodDetail? = resolved.info
    // The detail's backdrop is preferred; no info, or a null or blank value, falls back to the
    // film's icon.
    val backdrop = info?.backdrop?.takeIf { it.isNotBlank() } ?: film.icon
    val scale = screenScale()
    Box(
        Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                    focusManager.clearFocus()
                    onClose()
                    true
                } else {
                    // Its down too: a down left to the activity would make the next unhandled Back's up leave the screen below.
                    event.key == Key.Back
                }
            },
    ) {
        BlurredBackdrop(backdrop)
        Row(
            Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            // The poster uses the same fallback as the backdrop, at the scaled poster width.
            PosterImage(info?.poster?.takeIf { it.isNotBlank() } ?: film.icon, film.name, MoviePosterWidth * scale.poster, null)
            Column(Modifier.weight(1f)) {
                Text(
                    text = film.name,
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.headlineMedium,
                )
                val subtitle = subtitleLine(film, target)
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 8.dp),
                        color = TextSecondary,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Absent or blank facts are dropped; e.g. a genre and a runtime with no release
                // date give two parts joined by a dot.
                val facts = listOfNotNull(
                    info?.genre?.takeIf { it.isNotBlank() },
                    info?.duration?.takeIf { it.isNotBlank() },
                    info?.releaseDate?.takeIf { it.isNotBlank() },
                )
                if (facts.isNotEmpty()) {
                    Text(
                        text = facts.joinToString("  \u00b7  "),
                        modifier = Modifier.padding(top = 6.dp),
                        color = TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Plot and cast show only when info has them non-blank.
                info?.plot?.takeIf { it.isNotBlank() }?.let { plot ->
                    Text(
                        text = plot,
                        modifier = Modifier.padding(top = 12.dp),
                        color = TextPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                info?.cast?.takeIf { it.isNotBlank() }?.let { cast ->
                    Text(
                        text = cast,
                        modifier = Modifier.padding(top = 10.dp),
                        color = TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(28.dp))
                // Play carries playFocus, the requester the effect above asks.
                app.flag.textButton(stringResource(2131623943), onPlay, Modifier.focusRequester(playFocus))
            }
        }
    }
}

/**
 * The search panel: the query with its caret and the on-screen keyboard on one side, the films
 * found on the other. The keyboard's keys after the characters are backspace, clear, caret left
 * and caret right; its done key moves the focus to the results.
 */
@Composable
fun detailsContent(
    search: ProgramGroup,
    onKey: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onCaretLeft: () -> Unit,
    onCaretRight: () -> Unit,
    onQueryChange: (String) -> Unit,
    onResultClick: (VodEntity) -> Unit,
    onClose: () -> Unit,
) {
    // BackHandler closes the panel; with the sidebar shown, a left-edge exit closes it too.
    BackHandler { onClose() }
    val focus = rememberKeyboardFocusRequesters()
    val searchFieldFocus = remember { FocusRequester() }
    val resultsFocus = remember { FocusRequester() }
    // Counters, not flags: each increment is a new effect key, so every request reruns its effect
    // even when an earlier one changed nothing; 0 means no request yet.
    var keyboardFocusRequest by remember { mutableStateOf(0) }
    var resultsFocusRequest by remember { mutableStateOf(0) }
    LaunchedEffect(resultsFocusRequest) {
        // With no results the request is dropped and the focus stays where it is.
        if (resultsFocusRequest > 0 && search.items.isNotEmpty()) {
            runCatching { resultsFocus.requestFocus() }
        }
    }
    LaunchedEffect(keyboardFocusRequest) {
        if (keyboardFocusRequest > 0) {
            // Asks the first requester of the keyboard's first group; runCatching drops the throw
            // when that key is not composed.
            runCatching { focus.first().first().requestFocus() }
        }
    }
    val sidebarVisible = LocalNavigationState.current.isSidebarVisible
    Row(
        Modifier
            .fillMaxSize()
            .leftEdgeExit(sidebarVisible, onClose)
            .background(PanelBackground)
            .padding(start = if (sidebarVisible) KeyboardStartPadding else 28.dp, top = 24.dp, end = 28.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        Column(Modifier.width(keyboardWidth())) {
            SearchField(
                search.query,
                search.cursor,
                stringResource(2131624140),
                {
                    // After the query changes through the field, the focus goes back to the
                    // keyboard.
                    onQueryChange(it)
                    keyboardFocusRequest++
                },
                searchFieldFocus,
                { runCatching { focus.first().first().requestFocus() } },
                null,
            )
            Spacer(Modifier.height(16.dp))
            OnScreenKeyboard(focus, onKey, onBackspace, onClear, onCaretLeft, onCaretRight, { resultsFocusRequest++ }, searchFieldFocus)
        }
        Column(Modifier.weight(1f)) {
            // A blank query, no matches and a count each get their own text; pluralStringResource
            // picks the form for the count and formats the count into it.
            val status = when {
                search.query.isBlank() -> stringResource(2131624139)
                search.items.isEmpty() -> stringResource(2131624137)
                else -> pluralStringResource(R.plurals.movies_search_results, search.items.size, search.items.size)
            }
            Text(
                text = status,
                modifier = Modifier.padding(start = 8.dp, bottom = 10.dp),
                color = TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // This grid uses the unscaled poster width, unlike the browse grid.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(MoviePosterWidth),
                    modifier = Modifier.focusRequester(resultsFocus).focusGroup(),
                    horizontalArrangement = Arrangement.spacedBy(MovieSpacing),
                    verticalArrangement = Arrangement.spacedBy(MovieSpacing),
                ) {
                    // Not keyed, so results are tracked by position as they change.
                    itemsIndexed(search.items) { _, film ->
                        PosterImage(film.icon, film.name, MoviePosterWidth, Modifier.clickable { onResultClick(film) })
                    }
                }
            }
        }
    }
}

/**
 * The recently watched films with how far each was watched. Choosing one plays it from there; a
 * long press or the menu key takes it off the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun resultsSection(results: List<VodProgress>, onSelect: (VodProgress) -> Unit, onBack: () -> Unit, onClear: (VodEntity) -> Unit = {}) {
    BackHandler { onBack() }
    val headerFocus = remember { FocusRequester() }
    val listFocus = remember { FocusRequester() }
    // Keyed on emptiness, so it reruns only when the list turns empty or non-empty, not on each
    // removal.
    LaunchedEffect(results.isEmpty()) { concurrentRunner(results, listFocus, headerFocus) }
    val scale = screenScale()
    Box(
        Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .padding(horizontal = 40.dp * scale.spacing, vertical = 16.dp * scale.spacing),
    ) {
        Column(Modifier.fillMaxSize()) {
            BackButton(stringResource(2131623936), onBack, Modifier.focusRequester(headerFocus))
            Text(
                text = stringResource(2131623992),
                modifier = Modifier.padding(top = 20.dp, bottom = 16.dp),
                color = TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // An empty list shows one text in place of the rows.
            if (results.isEmpty()) {
                Text(
                    text = stringResource(2131623993),
                    color = TextSecondary,
                    style = MaterialTheme.typography.titleMedium,
                )
            } else {
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(MovieSpacing)) {
                        // Keyed by film id, which must be unique here because the lazy list throws
                        // on duplicates; only the first row carries listFocus.
                        itemsIndexed(results, key = { _, item -> item.vod.id }) { index, item ->
                            RecentMovieItem(
                                item,
                                onClick = { onSelect(item) },
                                onClear = { onClear(item.vod) },
                                modifier = if (index == 0) Modifier.focusRequester(listFocus) else Modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The recently watched films as the Java restart block calls them; nothing is cleared from here. */
@Composable
fun resultsSection(results: List<VodProgress>, onSelect: (VodProgress) -> Unit, onBack: () -> Unit) {
    // The empty onClear makes a long press and the menu key do nothing.
    resultsSection(results, onSelect, onBack, {})
}

/**
 * One recent row: a poster, the title, the watched time and, when the duration is known, a
 * progress bar; the border and background follow the row's own focus.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecentMovieItem(item: VodProgress, onClick: () -> Unit, onClear: () -> Unit, modifier: Modifier) {
    var focused by remember { mutableStateOf(false) }
    val film = item.vod
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(screenScale().bySize(94.dp, 74.dp, 62.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(if (focused) CardFocused else CardBackground)
            .border(if (focused) 2.dp else 1.dp, if (focused) BorderFocused else BorderDefault, RoundedCornerShape(10.dp))
            .onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Menu) {
                    onClear()
                    true
                } else {
                    false
                }
            }
            .combinedClickable(onLongClick = onClear, onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .fillMaxHeight()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(6.dp))
                .background(MutedColor),
        ) {
            // A blank icon requests no image, so the muted box shows alone.
            if (film.icon.isNotBlank()) {
                AsyncImage(model = film.icon, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Column(Modifier.weight(1f)) {
            Text(
                text = film.name,
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            val position = app.playback2.PlayerComposables.formatTime(item.positionMs)
            // With no known duration (0 or less), only the position shows.
            val watched = if (item.durationMs > 0L) position + " / " + app.playback2.PlayerComposables.formatTime(item.durationMs) else position
            Text(
                text = watched,
                modifier = Modifier.padding(top = 4.dp),
                color = AccentColor,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            if (item.durationMs > 0L) {
                // Example: 30 minutes into a 90 minute film fills 0.33 of the bar; a position
                // beyond the duration is clamped to 1.
                val fraction = (item.positionMs.toFloat() / item.durationMs).coerceIn(0f, 1f)
                Box(Modifier.padding(top = 6.dp).fillMaxWidth().height(3.dp).background(MutedColor)) {
                    Box(Modifier.fillMaxHeight().fillMaxWidth(fraction).background(AccentColor))
                }
            }
        }
    }
}
