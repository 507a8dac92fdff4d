/*
 * Compose screens for browsing series with key input: a poster grid with a search button and
 * category rail, a search panel with an on-screen keyboard and result grid, a details view with
 * season tabs and episodes, a plain episode list, and the player. SeriesScreen collects
 * SeriesViewModel's uiState and composes at most one of these per pass, in a fixed order: player,
 * details, search, empty or error, episode list, grid; each earlier branch returns early. Most of
 * the shared state concerns focus. Remembered requesters, the last focused series key and the
 * flags restoreFocus, categoryRequest and gridReady let effects put focus back on a poster after a
 * sub screen closes or a category changes. requestFocusWithFallback falls back to a second
 * requester when the first cannot be used. The file-level JvmName names the class that holds the
 * top-level Java aliases at the end.
 */
@file:JvmName("SeriesScreensKt")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.series

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.AppClock
import app.empty.EmptyScreen
import app.error.ErrorScreen
import app.player.DefaultSeriesState
import app.playback2.PlayerScreen
import app.player.SeriesState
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
import app.ui.repeatAction
import app.ui.screenScale
import app.ui.theme.AccentColor
import app.ui.theme.BorderDefault
import app.ui.theme.BorderFocused
import app.ui.theme.CardBackground
import app.ui.theme.CardFocused
import app.ui.theme.MutedColor
import app.ui.theme.PanelBackground
import app.ui.theme.ScreenBackground
import app.ui.theme.TabSelected
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import coil.compose.AsyncImage
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base poster width in dp. Grids use it as the minimum adaptive column width, and the main grid
 * and the details poster multiply it by screenScale().poster; it is also exported as cardWidth and
 * baseDimension.
 */
val PosterWidth = 160.dp

/**
 * Gap between grid cells and between list rows; also exported as spacing and smallPadding.
 */
val ListSpacing = 8.dp

/**
 * Full-screen list of episodes with a back button, shown by SeriesScreen while showEpisodes is
 * set. Both the system Back and the button call onBack.
 */
@Composable
fun EpisodesSection(episodes: List<EpisodeEntity>, onSelect: (EpisodeEntity) -> Unit, onBack: () -> Unit) {
    BackHandler { onBack() }
    // backFocus is attached to the back button and listFocus only to the first row, so the effect
    // below can pick a target by emptiness alone.
    val backFocus = remember { FocusRequester() }
    val listFocus = remember { FocusRequester() }
    // Keyed on emptiness only, so focus moves again just when the list switches between empty and
    // filled. The first episode is laid out a few frames later, so the request is retried.
    LaunchedEffect(episodes.isEmpty()) {
        // Focus the first episode, or the back button while there is none
        (if (episodes.isEmpty()) backFocus else listFocus).repeatAction { true }
    }
    val scale = screenScale()
    Box(
        Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .padding(horizontal = 40.dp * scale.spacing, vertical = 16.dp * scale.spacing),
    ) {
        Column(Modifier.fillMaxSize()) {
            BackButton(stringResource(2131623936), onBack, Modifier.focusRequester(backFocus))
            Text(
                text = stringResource(2131623992),
                modifier = Modifier.padding(top = 20.dp, bottom = 16.dp),
                color = TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // With no episodes a message replaces the list, and the back button is the only focus
            // target.
            if (episodes.isEmpty()) {
                Text(
                    text = stringResource(2131623993),
                    color = TextSecondary,
                    style = MaterialTheme.typography.titleMedium,
                )
            } else {
                // weight(1f) gives the LazyColumn the height left below the header; without it the
                // column would measure the list with unbounded height.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(ListSpacing)) {
                        // The index is used only to give row 0 the listFocus requester.
                        itemsIndexed(episodes) { index, episode ->
                            EpisodeItem(
                                episode,
                                onClick = { onSelect(episode) },
                                modifier = if (index == 0) Modifier.focusRequester(listFocus) else Modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One episode row: a 16:9 thumbnail (or the episode number when there is no cover), an SxEy label,
 * the title and an optional one-line plot. Focus is tracked locally to switch the background and
 * border. SeriesContent, EpisodesSection and renderEpisodeItem all draw rows through it.
 */
@Composable
fun EpisodeItem(episode: EpisodeEntity, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Set by onFocusChanged, which sits before clickable so that it sees the focus of the
    // focusable node that clickable adds.
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(screenScale().bySize(94.dp, 74.dp, 62.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(if (focused) CardFocused else CardBackground)
            .border(
                if (focused) 2.dp else 1.dp,
                if (focused) BorderFocused else BorderDefault,
                RoundedCornerShape(10.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The thumbnail fills the row's inner height, and aspectRatio derives its width from that
        // height. For a row 94dp high, the 10dp padding on each side leaves 74dp, so the thumbnail
        // is about 131.6dp wide.
        Box(
            Modifier
                .fillMaxHeight()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(6.dp))
                .background(MutedColor),
            contentAlignment = Alignment.Center,
        ) {
            // A blank cover skips the image request and shows the episode number centred on the
            // muted box.
            if (episode.cover.isNotBlank()) {
                AsyncImage(
                    model = episode.cover,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(
                    text = episode.episodeNum.toString(),
                    color = TextSecondary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        Column(Modifier.weight(1f)) {
            Text(
                text = "S" + episode.season + "E" + episode.episodeNum,
                color = AccentColor,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            // Formatted with the episode number and resolved on every composition, but shown only
            // when the episode's title is blank.
            val fallbackTitle = stringResource(2131624217, episode.episodeNum)
            val title = episode.title
            Text(
                text = if (title.isNotBlank()) title else fallbackTitle,
                modifier = Modifier.padding(top = 2.dp),
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // The plot line is left out entirely when blank, so rows without a plot show only the
            // label and title.
            if (episode.plot.isNotBlank()) {
                Text(
                    text = episode.plot,
                    modifier = Modifier.padding(top = 2.dp),
                    color = TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Search panel: the search field and on-screen keyboard on the left, and a status line over a grid
 * of matching series on the right. Two counters work as one-shot triggers that move focus to the
 * first key or to the results. Back and the left-edge exit both call onExit.
 */
@Composable
fun SeriesDetails(
    search: SearchUiState,
    onKey: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onCaretLeft: () -> Unit,
    onCaretRight: () -> Unit,
    onQueryChange: (String) -> Unit,
    onResultClick: (SeriesEntity) -> Unit,
    onExit: () -> Unit,
) {
    BackHandler { onExit() }
    val focus = rememberKeyboardFocusRequesters()
    val searchFieldFocus = remember { FocusRequester() }
    val resultsFocus = remember { FocusRequester() }
    // The top-left requester in the keyboard's nested requester lists; it is the target after a
    // query change.
    val firstKeyFocus = focus.first().first()
    // Each increment reruns the keyed effect below. Starting at 0 and checking > 0 keeps the
    // effects from moving focus on first composition.
    var keyboardFocusRequest by remember { mutableStateOf(0) }
    var resultsFocusRequest by remember { mutableStateOf(0) }
    // Focus moves to the results only when there are results. runCatching absorbs the exception
    // that requestFocus throws when its requester is not attached.
    LaunchedEffect(resultsFocusRequest) {
        if (resultsFocusRequest > 0 && search.results.isNotEmpty()) {
            runCatching { resultsFocus.requestFocus() }
        }
    }
    LaunchedEffect(keyboardFocusRequest) {
        if (keyboardFocusRequest > 0) {
            runCatching { firstKeyFocus.requestFocus() }
        }
    }
    // The sidebar state controls the start padding and whether leftEdgeExit treats the left edge
    // as a way out.
    val sidebarVisible = LocalNavigationState.current.isSidebarVisible
    Row(
        Modifier
            .fillMaxSize()
            .leftEdgeExit(sidebarVisible, onExit)
            .background(PanelBackground)
            .padding(
                start = if (sidebarVisible) KeyboardStartPadding else 28.dp,
                top = 24.dp,
                end = 28.dp,
                bottom = 24.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        Column(Modifier.width(keyboardWidth())) {
            // Arguments in order: query text, editing flag, hint, text-change callback, the
            // field's requester, a callback that focuses the first key, and null.
            SearchField(
                search.query,
                search.isEditing,
                stringResource(2131624222),
                {
                    onQueryChange(it)
                    // After every text change, focus is sent back to the first keyboard key
                    // through the effect above.
                    keyboardFocusRequest++
                },
                searchFieldFocus,
                { runCatching { focus.first().first().requestFocus() } },
                null,
            )
            Spacer(Modifier.height(16.dp))
            // The callback passed here bumps resultsFocusRequest, so the effect above moves focus
            // to the grid, but only if there are results.
            OnScreenKeyboard(
                focus,
                onKey,
                onBackspace,
                onClear,
                onCaretLeft,
                onCaretRight,
                { resultsFocusRequest++ },
                searchFieldFocus,
            )
        }
        Column(Modifier.weight(1f)) {
            // Three cases: a blank query shows a prompt, a query without matches shows a no-result
            // text, and otherwise a plural count appears. For 3 results, 3 is used both as the
            // quantity and as the format argument.
            val status = if (search.query.isBlank()) {
                stringResource(2131624221)
            } else if (search.results.isEmpty()) {
                stringResource(2131624219)
            } else {
                pluralStringResource(com.telrevo.iptvqueen.R.plurals.series_search_results, search.results.size, search.results.size)
            }
            Text(
                text = status,
                modifier = Modifier.padding(start = 8.dp, bottom = 10.dp),
                color = TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Adaptive fits as many columns of at least 160dp as the width allows. At 700dp
                // with 8dp gaps that is 4 columns (4×160+3×8 = 664), since 5 would need 832.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(PosterWidth),
                    modifier = Modifier.focusRequester(resultsFocus).focusGroup(),
                    horizontalArrangement = Arrangement.spacedBy(ListSpacing),
                    verticalArrangement = Arrangement.spacedBy(ListSpacing),
                ) {
                    items(search.results) { series ->
                        PosterImage(series.cover, series.name, PosterWidth, Modifier.clickable { onResultClick(series) })
                    }
                }
            }
        }
    }
}

/**
 * Rounded tab used for seasons. Selection sets the fill and the bold weight, and focus sets the
 * border, so a tab can show both states at once.
 */
@Composable
fun SeasonTab(text: String, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) TabSelected else CardBackground)
            .border(
                if (focused) 2.dp else 1.dp,
                if (focused) BorderFocused else BorderDefault,
                RoundedCornerShape(16.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        Text(
            text = text,
            color = if (!selected && !focused) TextSecondary else TextPrimary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Horizontal, scrollable row of season tabs. Each label is formatted with the season number, and
 * the tab whose season equals selected is highlighted.
 */
@Composable
fun SeasonSelector(seasons: List<Int>, selected: Int?, onSelect: (Int) -> Unit, modifier: Modifier) {
    LazyRow(
        modifier = modifier.focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(seasons) { season ->
            SeasonTab(stringResource(2131624223, season), season == selected) { onSelect(season) }
        }
    }
}

/**
 * Details view of one series: poster, name, season count, plot, season tabs and that season's
 * episodes. Seasons are derived from the episode list. The selected season defaults to the first
 * one, or once per series to the season of the preselected episode.
 */
@Composable
fun SeriesContent(
    details: SeriesWithEpisodes,
    selectedEpisodeId: Int?,
    onEpisodeClick: (EpisodeEntity) -> Unit,
    onBack: () -> Unit,
) {
    BackHandler { onBack() }
    val focusManager = LocalFocusManager.current
    val series = details.series
    // Keyed on seriesId, so opening another series resets both the choice and the one-time restore
    // flag.
    var selectedSeason by remember(series.seriesId) { mutableStateOf<Int?>(null) }
    var seasonRestored by remember(series.seriesId) { mutableStateOf(false) }
    // seasonRestored limits the preselection to the first run, so later updates of episodes or
    // selectedEpisodeId do not override a tab the user picked.
    LaunchedEffect(details.episodes, selectedEpisodeId) {
        // Open the season of the preselected episode once
        if (!seasonRestored) {
            seasonRestored = true
            details.episodes.firstOrNull { it.episodeId == selectedEpisodeId }?.let { selectedSeason = it.season }
        }
    }
    val seasons = remember(details.episodes) {
        // Episodes from seasons 2, 1, 2, 3 give the tabs [1, 2, 3].
        details.episodes.map { it.season }.distinct().sorted()
    }
    // A missing or stale choice falls back to the lowest season. A choice of 4 with seasons [1, 2,
    // 3] shows season 1. With no episodes the season is null, and the filter below then matches
    // nothing.
    val season = selectedSeason?.takeIf { it in seasons } ?: seasons.firstOrNull()
    val seasonEpisodes = remember(details.episodes, season) {
        details.episodes.filter { it.season == season }
    }
    val episodesFocus = remember { FocusRequester() }
    // The first episode takes the focus once the episodes are there.
    LaunchedEffect(seasonEpisodes.isEmpty()) { episodesFocus.repeatAction { seasonEpisodes.isNotEmpty() } }
    Box(
        Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .onPreviewKeyEvent { event ->
                // Back leaves the details after dropping the current focus
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                    focusManager.clearFocus()
                    onBack()
                    true
                } else {
                    // Its down too: a down left to the activity would make the next unhandled Back's up leave the screen below.
                    event.key == Key.Back
                }
            },
    ) {
        BlurredBackdrop(series.cover)
        Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 24.dp)) {
            val sidebarVisible = LocalNavigationState.current.isSidebarVisible
            // The list is kept as a composable lambda so that it can go beside the poster or below
            // the header row; each composition calls it in only one of the two places.
            val episodeList = @Composable {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(ListSpacing),
                ) {
                    items(seasonEpisodes) { episode ->
                        EpisodeItem(episode, { onEpisodeClick(episode) }, if (episode == seasonEpisodes.first()) Modifier.focusRequester(episodesFocus) else Modifier)
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(if (sidebarVisible) 20.dp else 28.dp)) {
                PosterImage(series.cover, series.name, PosterWidth * screenScale().poster, null)
                Column(Modifier.weight(1f)) {
                    Text(
                        text = series.name,
                        color = TextPrimary,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    // The season count and, further down, the season tabs appear only when there
                    // is more than one season.
                    if (seasons.size > 1) {
                        Text(
                            text = stringResource(2131624224, seasons.size),
                            modifier = Modifier.padding(top = 4.dp),
                            color = AccentColor,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    if (series.plot.isNotBlank()) {
                        Text(
                            text = series.plot,
                            modifier = Modifier.padding(top = 8.dp),
                            color = TextSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    if (seasons.size > 1) {
                        SeasonSelector(
                            seasons,
                            season,
                            { selectedSeason = it },
                            Modifier.padding(top = if (sidebarVisible) 8.dp else 12.dp),
                        )
                    }
                    // With the sidebar shown the episodes sit beside the poster
                    if (sidebarVisible) {
                        episodeList()
                    }
                }
            }
            if (!sidebarVisible) {
                episodeList()
            }
        }
        // Called with the same sidebar state and onBack that the screen uses elsewhere.
        EdgeExitHint(LocalNavigationState.current.isSidebarVisible, onBack)
    }
}

/**
 * Entry composable of the series section. It collects the view model's state, then composes the
 * player, details, search, empty or error screen, episode list or poster grid, in that order of
 * precedence. The effects declared before a branch's return keep running whichever branch shows.
 */
@Composable
fun SeriesScreen(
    viewModel: SeriesViewModel = viewModel(),
    enabled: Boolean = true,
    screen: SeriesState = DefaultSeriesState,
    onFullscreenChange: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onPlayingChange: (Boolean) -> Unit = {},
    onDetailsChange: (Boolean) -> Unit = {},
    onCategoriesExit: () -> Unit = {},
    onContentExit: () -> Unit = {},
) {
    // Reports the enabled flag to the view model on first composition and whenever it changes.
    LaunchedEffect(enabled) { viewModel.setActive(enabled) }
    val state by viewModel.uiState.collectAsState()
    val seriesEpisodes by viewModel.seriesEpisodes.collectAsState()
    val focusManager = LocalFocusManager.current
    val contentFocus = remember { FocusRequester() }
    val gridState = rememberLazyGridState()
    val gridFocus = remember { FocusRequester() }
    val firstItemFocus = remember { FocusRequester() }
    // Holds a category name from the rail until that category's series arrive; the effect further
    // down clears it once the grid holds focus.
    var categoryRequest by remember { mutableStateOf<String?>(null) }
    var showEpisodes by remember { mutableStateOf(false) }
    // The seriesId, as a Long, of the last focused poster. It and gridReady are held as
    // MutableState objects, not delegated, because requestFocusWithFallback reads them as such.
    val focusedItemKey = remember { mutableStateOf<Long?>(null) }
    var episodesSeries by remember { mutableStateOf<SeriesEntity?>(null) }
    // Set when details or the episode list close. The restore effect consumes it, and any key
    // press cancels it.
    var restoreFocus by remember { mutableStateOf(false) }
    var gridFocused by remember { mutableStateOf(false) }
    // Becomes true when a poster first takes focus. The shown code never sets it back to false.
    val gridReady = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on each condition it checks, so the restore is tried again as each condition becomes
    // true, for example when details turn null or the series list fills.
    LaunchedEffect(restoreFocus, state.series, state.selectedCategory, state.details, showEpisodes, state.search.isActive) {
        // Bring focus back to the last series after a sub screen was closed, once the grid is shown
        if (restoreFocus && state.details == null && !showEpisodes && !state.search.isActive && state.series.isNotEmpty()) {
            episodesSeries = null
            // If the key is 42 and series 42 sits at index 7, the grid scrolls to item 7 before
            // focus is requested, so the poster can be laid out. A key that is missing from the
            // list skips the scroll.
            val index = state.series.indexOfFirst { it.seriesId.toLong() == focusedItemKey.value }
            if (index >= 0) {
                gridState.scrollToItem(index)
            }
            requestFocusWithFallback(focusedItemKey, gridReady, gridFocus, contentFocus)
            restoreFocus = false
        }
    }
    // The request stays pending until the new category's first series are there (until then the
    // grid may still show the previous category's). It scrolls to the top and asks the first poster,
    // which carries firstItemFocus, for the focus each frame until the grid has it: a request can be
    // refused while the grid swaps its posters, and requestFocus does not say so. It reads the list
    // it is keyed on.
    val series = state.series
    // If the grid never reports focus within the 12 frames, the loop ends and categoryRequest
    // stays set. The effect then runs again whenever series changes while its first item still
    // belongs to that category.
    LaunchedEffect(categoryRequest, series) {
        // The match uses the first series' categoryName, so an empty list or one still from the
        // previous category leaves the request pending.
        if (categoryRequest != null && series.firstOrNull()?.categoryName == categoryRequest) {
            gridState.scrollToItem(0)
            repeat(12) {
                withFrameNanos { }
                if (gridFocused) { categoryRequest = null; return@LaunchedEffect }
                runCatching { firstItemFocus.requestFocus() }
            }
        }
    }
    // Tells the view model when SeriesScreen leaves composition; the empty onDispose body at 578
    // has no such role.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }
    val sidebarVisible = LocalNavigationState.current.isSidebarVisible
    // The sidebar counts as visible for the view model only while this screen is enabled.
    LaunchedEffect(enabled, sidebarVisible) {
        viewModel.setSidebarVisible(enabled && sidebarVisible)
    }

    val playingUrl = state.playingUrl
    // Tells the host whether an episode is playing on first composition and whenever the URL
    // changes.
    LaunchedEffect(playingUrl) { onPlayingChange(playingUrl != null) }
    if (playingUrl != null) {
        val episodes = state.details?.episodes ?: emptyList()
        // The next episode exists only if the playing one is found and is not last in the details
        // order. With 10 episodes, index 9 gives false, and an episode that is not found also
        // gives false. That order spans seasons, so the next episode can be in the following
        // season.
        val hasNext = remember(episodes, state.playingEpisodeId) {
            val index = episodes.indexOfFirst { it.episodeId == state.playingEpisodeId }
            index >= 0 && index < episodes.lastIndex
        }
        PlayerScreen(
            playingUrl,
            state.playingTitle,
            screen,
            onFullscreenChange,
            state.resumePosition,
            "episode",
            state.playingEpisodeId,
            state.duration,
            viewModel::playNextEpisode,
            hasNext,
            viewModel::closePlayer,
        )
        // Returning here keeps everything below out of composition while the player is shown.
        return
    }

    val details = state.details
    // Keyed on a boolean, so the host hears only when details appear or disappear, not on every
    // details update.
    DisposableEffect(details != null) {
        onDetailsChange(details != null)
        onDispose { }
    }
    if (details != null) {
        val lastEpisodeId = state.lastEpisodeId
        // The last episode is passed on only if it belongs to this series; otherwise nothing is
        // preselected.
        val selectedEpisodeId = if (details.episodes.any { it.episodeId == lastEpisodeId }) lastEpisodeId else null
        SeriesContent(details, selectedEpisodeId, viewModel::playEpisode) {
            // Set before closeDetails so that the restore effect already sees the flag when
            // details become null.
            restoreFocus = true
            viewModel.closeDetails()
        }
        return
    }

    if (state.search.isActive) {
        SeriesDetails(
            state.search,
            viewModel::onSearchKey,
            viewModel::onSearchBackspace,
            viewModel::onSearchClear,
            viewModel.searchSource::caretLeft,
            viewModel.searchSource::caretRight,
            viewModel::onSearchQueryChange,
            viewModel::openSeries,
            viewModel::closeSearch,
        )
        return
    }

    // The empty or error screen appears only with no series, no categories and a blank query.
    // While disabled nothing is drawn, but the branch still returns.
    if (state.series.isEmpty() && state.categories.isEmpty() && state.search.query.isBlank()) {
        if (enabled) {
            if (state.loadFailed) {
                ErrorScreen(stringResource(2131624218), onBack = onBack)
            } else {
                EmptyScreen(stringResource(2131624216), onBack)
            }
        }
        return
    }

    // The focused series drives the backdrop, the title and viewModel.onSeriesFocused. It is
    // cleared when the category or query changes and reseeded by the effect below.
    var focusedSeries by remember { mutableStateOf<SeriesEntity?>(null) }
    LaunchedEffect(state.selectedCategory, state.search.query) {
        focusedSeries = null
    }
    LaunchedEffect(focusedSeries) {
        focusedSeries?.let { viewModel.onSeriesFocused(it) }
    }
    // Once the new series list arrives after a reset, the first series becomes the focused one, so
    // the backdrop and view model have a series before any poster is focused.
    LaunchedEffect(enabled, state.series) {
        if (enabled && focusedSeries == null) {
            focusedSeries = state.series.firstOrNull()
        }
    }
    // Before any poster has focus, the first series supplies the backdrop and title.
    val backdropSeries = focusedSeries ?: state.series.firstOrNull()
    val categoryFocus = remember { FocusRequester() }
    val categoryListState = rememberLazyListState()
    val categoryScope = rememberCoroutineScope()
    var contentFocused by remember { mutableStateOf(false) }
    // Once the series are there (not whenever the focus leaves for the sidebar), the focus goes to
    // the grid or to the content requester.
    LaunchedEffect(enabled, state.series.isNotEmpty()) {
        if (enabled && state.series.isNotEmpty() && !contentFocused) {
            // No poster can take the focus until the grid has laid them out.
            // That is a frame or more after it shows again; its layout info may be the old one.
            withFrameNanos { }
            // Waits until the grid reports visible items, for at most 2000 ms. On timeout the
            // result is discarded and focus is requested anyway.
            withTimeoutOrNull(2000) { snapshotFlow { gridState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it } }
            requestFocusWithFallback(focusedItemKey, gridReady, gridFocus, contentFocus)
        }
    }

    // The episode list takes its episodes from viewModel.seriesEpisodes, not from details. Picking
    // one closes the list and starts playback, and Back closes it with a focus restore.
    if (showEpisodes) {
        EpisodesSection(
            seriesEpisodes,
            onSelect = { episode ->
                showEpisodes = false
                episodesSeries = null
                viewModel.playEpisode(episode)
            },
            onBack = {
                showEpisodes = false
                restoreFocus = true
            },
        )
        return
    }

    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        if (enabled) {
            BlurredBackdrop(backdropSeries?.cover ?: "", fadeMillis = 150L)
        }
        val scale = screenScale()
        Row(
            Modifier
                .fillMaxSize()
                .onFocusChanged { contentFocused = it.hasFocus }
                .onPreviewKeyEvent {
                    // A key press ends a pending focus restore
                    if (it.type == KeyEventType.KeyDown) {
                        restoreFocus = false
                    }
                    // Returning false passes every key on, so the next handler and the children
                    // still receive it.
                    false
                }
                .onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                        focusManager.clearFocus()
                        onBack()
                        true
                    } else {
                        // Its down too: a down left to the activity would make the next unhandled Back's up leave the screen below.
                        event.key == Key.Back
                    }
                }
                .padding(
                    start = if (sidebarVisible && enabled) SidebarRailWidth else scale.scaled(40.dp),
                    top = scale.scaled(16.dp),
                    end = scale.scaled(32.dp),
                    bottom = scale.scaled(8.dp),
                ),
            horizontalArrangement = Arrangement.spacedBy(scale.scaled(24.dp)),
        ) {
            // Leaving the grid column across the left edge calls onContentExit, subject to the
            // sidebar state.
            Column(Modifier.weight(1f).leftEdgeExit(sidebarVisible, onContentExit)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(scale.scaled(12.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SearchButton(
                        state.search.query,
                        stringResource(2131624222),
                        viewModel::openSearch,
                        Modifier.weight(1f).focusProperties { up = FocusRequester.Cancel },
                    )
                    ActionButton(
                        stringResource(2131623992),
                        {
                            // Records the focused series as the restore target before the list
                            // opens, so Back from the list refocuses that poster.
                            episodesSeries = focusedSeries
                            focusedItemKey.value = focusedSeries?.seriesId?.toLong()
                            showEpisodes = true
                        },
                        null,
                    )
                }
                TitleHeader(
                    backdropSeries?.name ?: "",
                    (if (state.search.query.isBlank()) state.selectedCategory else null) ?: "",
                    Modifier.padding(top = 10.dp),
                )
                // Skipped while a restore is pending, so that the restore effect alone places
                // focus after a sub screen closes.
                LaunchedEffect(enabled, state.series.isNotEmpty()) {
                    if (enabled && state.series.isNotEmpty() && !restoreFocus) {
                        requestFocusWithFallback(focusedItemKey, gridReady, gridFocus, contentFocus)
                    }
                }
                // A query with no matches shows a text in place of the grid.
                if (state.series.isEmpty() && state.search.query.isNotBlank()) {
                    Text(
                        text = stringResource(2131624219),
                        modifier = Modifier.padding(start = 8.dp, top = 32.dp),
                        color = MutedColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else {
                    Box(Modifier.weight(1f).fillMaxSize().padding(top = 8.dp)) {
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(PosterWidth * scale.poster),
                            state = gridState,
                            modifier = Modifier
                                .fillMaxSize()
                                .focusRequester(gridFocus).focusRequester(contentFocus)
                                .onFocusChanged { gridFocused = it.hasFocus }
                                .focusGroup(),
                            horizontalArrangement = Arrangement.spacedBy(ListSpacing),
                            verticalArrangement = Arrangement.spacedBy(ListSpacing),
                        ) {
                            // The grid variant of itemsIndexed, imported beside the LazyColumn's.
                            itemsIndexed(state.series) { index, series ->
                                PosterImage(
                                    series.cover,
                                    series.name,
                                    PosterWidth * scale.poster,
                                    Modifier
                                        .then(if (index == 0) Modifier.focusRequester(firstItemFocus) else Modifier)
                                        .onFocusChanged {
                                            // A focused poster becomes the current series and the
                                            // restore key, enables the primary request in
                                            // requestFocusWithFallback, and is scrolled into view.
                                            if (it.isFocused) {
                                                focusedSeries = series
                                                focusedItemKey.value = series.seriesId.toLong()
                                                gridReady.value = true
                                                scope.launch { gridState.animateScrollToItem(index) }
                                            }
                                        }
                                        .clickable { viewModel.openSeries(series) },
                                )
                            }
                        }
                    }
                }
            }
            if (enabled) {
                CategoryRail(
                    state.categories,
                    state.selectedCategory,
                    { category ->
                        categoryRequest = category
                        // categoryRequest is set before the view model is told, so the pending
                        // request already exists when the new series arrive.
                        viewModel.selectCategory(category)
                    },
                    Modifier.width(categoryRailWidth()).leftEdgeExit(sidebarVisible, onCategoriesExit),
                    categoryFocus,
                    categoryListState,
                    contentFocus,
                )
            }
        }
    }
}

/**
 * Tries primary only when a poster was focused before (the key is set and ready is true), and
 * otherwise, or when primary throws, tries fallback. isSuccess only means no exception was thrown,
 * not that focus moved. On the first entry the key is null, so the call goes straight to fallback.
 */
fun requestFocusWithFallback(
    focusedItemKey: MutableState<Long?>,
    ready: MutableState<Boolean>,
    primary: FocusRequester,
    fallback: FocusRequester,
) {
    if (focusedItemKey.value != null && ready.value) {
        if (runCatching { primary.requestFocus() }.isSuccess) {
            return
        }
    }
    runCatching { fallback.requestFocus() }
}

// Suspends until the given time in milliseconds has passed since app start
suspend fun awaitUptimeSinceStart(millis: Long) {
    // Loops on the uptime clock. If millis is 3000 and 1200 ms have passed, it delays 1800 ms and
    // then checks again; if the time has already passed, it returns at once. Uptime stops during
    // deep sleep.
    while (true) {
        val elapsed = SystemClock.uptimeMillis() - AppClock.startUptime
        if (elapsed >= millis) {
            return
        }
        delay(millis - elapsed)
    }
}

// Names the Java screens and lambdas use for the values and composables above.

@JvmField
val cardWidth: Float = PosterWidth.value

/**
 * The dp values as plain floats, exposed by JvmField as static fields of SeriesScreensKt: 160 here
 * and in cardWidth, 8 in the two below.
 */
@JvmField
val baseDimension: Float = PosterWidth.value

@JvmField
val spacing: Float = ListSpacing.value

@JvmField
val smallPadding: Float = ListSpacing.value

/**
 * Same wait as awaitUptimeSinceStart under another name.
 */
suspend fun awaitElapsed(millis: Long) = awaitUptimeSinceStart(millis)

/**
 * Forwards to EpisodeItem unchanged.
 */
@Composable
fun renderEpisodeItem(episode: EpisodeEntity, onClick: () -> Unit, modifier: Modifier = Modifier) {
    EpisodeItem(episode, onClick, modifier)
}

/**
 * Forwards to SeasonTab unchanged.
 */
@Composable
fun SeriesButton(text: String, selected: Boolean, onClick: () -> Unit) {
    SeasonTab(text, selected, onClick)
}
