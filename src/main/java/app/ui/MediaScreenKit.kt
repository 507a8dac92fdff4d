package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.flag.InputDetector
import app.flag.InputType
import app.flag.LocalIconSizeKt
import app.flag.ScreenScaleFactors
import app.flag.backButton
import app.flag.categoryRow
import app.flag.historyButton
import app.flag.keyboard
import app.flag.panelWidth
import app.flag.posterPlaceholder
import app.flag.rememberKeyCells
import app.flag.searchBar
import app.flag.searchField
import app.flag.titleWithSubtitle
import app.theme.Palette
import coil.compose.AsyncImage
import coil.request.ImageRequest
import state.UiDispatcher
import state.uiDispatcher

// The building blocks of the films and series screens, under the names those screens use. Most
// hand over to the shared widgets in app.flag.

/** The scale factors of the screen, in the forms the screens ask for. */
@Immutable
class ScreenScale(private val factors: ScreenScaleFactors) {
    /** Factor for paddings and gaps. */
    val spacing: Float get() = factors.spacingScale

    /** Factor for poster widths. */
    val poster: Float get() = factors.baseScale

    /** A size for tall, medium and short screens. */
    fun bySize(tall: Dp, medium: Dp, short: Dp): Dp = factors.interpolate(tall.value, medium.value, short.value).dp

    fun scaled(size: Dp): Dp = factors.scaleByFactor(size.value).dp
}

@Composable
fun screenScale(): ScreenScale = ScreenScale(LocalIconSizeKt.currentIconSize(currentComposer))

/** Whether the app's navigation sidebar is shown beside the screen. */
@Immutable
class NavigationState(val isSidebarVisible: Boolean)

/** Provided by the app's root where it shows the sidebar; screens leave room for it and hand focus to it. */
val LocalNavigationState = staticCompositionLocalOf { NavigationState(false) }

/** The room a screen leaves at its start for the sidebar; the app's root lays the sidebar out beside it. */
val SidebarRailWidth: Dp = 24.dp

/** Start padding of the search panel while the sidebar is shown. */
val KeyboardStartPadding: Dp = SidebarRailWidth + 12.dp

@Composable
fun categoryRailWidth(): Dp = screenScale().scaled(220.dp)

@Composable
fun keyboardWidth(): Dp = panelWidth().dp

/**
 * Focus that leaves this group to the left goes to the sidebar: [onExit] runs and the move is
 * cancelled. Without a sidebar the focus moves as usual.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.leftEdgeExit(sidebarVisible: Boolean, onExit: () -> Unit): Modifier =
    if (!sidebarVisible) {
        this
    } else {
        focusProperties {
            exit = { direction ->
                if (direction == FocusDirection.Left) {
                    onExit()
                    FocusRequester.Cancel
                } else {
                    FocusRequester.Default
                }
            }
        }
    }

/** A thin strip at the start edge that opens the sidebar on touch screens. */
@Composable
fun EdgeExitHint(sidebarVisible: Boolean, onExit: () -> Unit) {
    if (!sidebarVisible || InputDetector.detectInputType(LocalContext.current) != InputType.TOUCH) return
    Box(Modifier.fillMaxHeight().width(12.dp).clickable(onClick = onExit))
}

/** The artwork behind a screen, blurred and darkened; a new image fades in over [fadeMillis]. */
@Composable
fun BlurredBackdrop(url: String, fadeMillis: Long = 300L) {
    if (url.isBlank()) return
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        AsyncImage(
            model = ImageRequest.Builder(context).data(url).crossfade(fadeMillis.toInt()).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().blur(24.dp),
            contentScale = ContentScale.Crop,
        )
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.72f)))
    }
}

/** A poster; on a TV the focused one is outlined, as the search bar is. */
@Composable
fun PosterImage(url: String, title: String, width: Dp, modifier: Modifier?) {
    var focused by remember { mutableStateOf(false) }
    val outline = if (focused) Modifier.border(3.dp, Palette.focusBorder, RoundedCornerShape(18.dp)) else Modifier
    posterPlaceholder(url, title, width, Modifier.onFocusChanged { focused = it.hasFocus }.then(modifier ?: Modifier).then(outline))
}

@Composable
fun BackButton(label: String, onClick: () -> Unit, modifier: Modifier) {
    backButton(label, onClick, modifier)
}

/** The button that opens the recently watched list. */
@Composable
fun ActionButton(label: String, onClick: () -> Unit, modifier: Modifier?) {
    historyButton(label, onClick, modifier ?: Modifier)
}

/** The search bar that opens the search panel; it shows the current query or the hint. */
@Composable
fun SearchButton(query: String, placeholder: String, onClick: () -> Unit, modifier: Modifier) {
    searchBar(query, placeholder, onClick, modifier)
}

@Composable
fun TitleHeader(title: String, subtitle: String, modifier: Modifier) {
    titleWithSubtitle(title, subtitle, modifier)
}

@Composable
fun CategoryRail(
    categories: List<*>,
    selected: String?,
    onSelect: (String) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester,
    listState: LazyListState,
    contentFocusRequester: FocusRequester,
) {
    val names = categories.map { it.toString() }
    categoryRow(names, selected ?: "", { index -> onSelect(names[index]) }, modifier, focusRequester, listState, contentFocusRequester)
}

@Composable
fun rememberKeyboardFocusRequesters(): List<List<FocusRequester>> = rememberKeyCells()

/**
 * The query with its caret. [onQueryChange] takes text spoken into the field's voice button.
 */
@Composable
fun SearchField(
    query: String,
    cursor: Int,
    placeholder: String,
    onQueryChange: (String) -> Unit,
    focusRequester: FocusRequester?,
    onClick: (() -> Unit)?,
    modifier: Modifier?,
) {
    @Suppress("UNCHECKED_CAST")
    searchField(query, cursor, placeholder, onQueryChange as (Char) -> Unit, focusRequester, onClick, modifier ?: Modifier)
}

/**
 * The on-screen keyboard of the films' and series' search panels. Its keys are, after the
 * characters: backspace, clear, caret left and caret right; [onDone] runs for the done key, after
 * which focus goes to the results. It opens with its first key focused, as the channel search does.
 */
@Composable
fun OnScreenKeyboard(
    focus: List<List<FocusRequester>>,
    onKey: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onCaretLeft: () -> Unit,
    onCaretRight: () -> Unit,
    onDone: () -> Unit,
    upFocus: FocusRequester?,
) {
    LaunchedEffect(Unit) { repeatAction(focus.first().first()) { true } }
    keyboard(focus, { key -> onKey(key.toString()) }, onBackspace, onClear, onCaretLeft, onCaretRight, onDone, upFocus)
}

/** Frame-clock access for the screens' focus coroutines. */
object Composables {
    fun uiDispatcher(context: kotlin.coroutines.CoroutineContext): UiDispatcher = context.uiDispatcher()
}

/** The app's shared image loader, for prefetching artwork. */
fun buildImageLoader(context: android.content.Context): coil.ImageLoader = app.flag.buildImageLoader(context)

/**
 * Asks for focus once per frame, for up to 24 frames, as soon as [isReady] answers true. A request
 * fails while no focus target is attached yet; the result is false when no request succeeded.
 */
suspend fun repeatAction(focusRequester: FocusRequester, isReady: () -> Any?): Boolean {
    repeat(24) {
        withFrameNanos { }
        if (isReady() == true && runCatching { focusRequester.requestFocus() }.isSuccess) {
            return true
        }
    }
    return false
}

@JvmName("repeatActionOn")
suspend fun FocusRequester.repeatAction(isReady: () -> Any?): Boolean = repeatAction(this, isReady)
