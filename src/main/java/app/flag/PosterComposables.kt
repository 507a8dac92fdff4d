/*
 * Builds the pieces of a focus-driven poster-browsing screen: a category list, chips and pill
 * buttons, poster cards, backdrops, title blocks and a search bar, along with helpers that size
 * poster grids and prefetch images through Coil. Poster cards and prefetch helpers build their
 * requests with buildPosterRequest, whose memory cache key is the URL exactly as passed in, so
 * posterCard can look a bitmap up by that same URL. Each button keeps a local focused flag, set
 * from onFocusChanged, and derives its border width, border colour and often its background from
 * it. The thin wrappers at the end expose the same composables to Java callers, taking float dp
 * sizes and nullable modifiers.
 */
package app.flag

import android.content.Context
import android.graphics.Bitmap
import android.os.Process
import android.os.SystemClock
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import app.network.NetworkStatus
import app.theme.Palette
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * buildImageLoader fills this on its first call and returns the same instance on every later call;
 * no other code in this file assigns it.
 */
var imageLoader: ImageLoader? = null

val buttonHeight = 44.dp

val searchBarBaseWidth = 280.dp

/**
 * Base width passed to adaptive by posterCardWidth, which also sets the width of the category
 * list.
 */
val cardWidth = searchBarBaseWidth

/**
 * columnCount divides the available width by this value to estimate how many poster columns fit.
 */
val columnWidth = 140.dp

/**
 * Base height of the title row under each poster, multiplied by fontScale and textScale both in
 * posterCard and in gridCellWidth.
 */
val posterTitleHeight = 26.dp

/**
 * Applied on every side of a poster card, which is why gridCellWidth subtracts it twice.
 */
val posterCardPadding = 6.dp

/**
 * gridCellWidth subtracts this once from the given width before dividing by its ratio.
 */
val gridSpacing = 10.dp

/**
 * Base height of titleWithSubtitle before it is multiplied by the font and text scales.
 */
val titleBlockHeight = 46.dp

/**
 * Vertical list with one chip per category, reporting clicks by index. Because selected is matched
 * by string equality, duplicate labels highlight only the first match, while every chip whose
 * label equals selected gets listFocusRequester.
 */
@Composable
fun categoryRow(
    categories: List<String>,
    selected: String,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    listFocusRequester: FocusRequester,
    listState: LazyListState,
    contentFocusRequester: FocusRequester,
) {
    // indexOf returns -1 when selected is absent; then no chip is highlighted, nothing scrolls and
    // no chip carries listFocusRequester.
    val selectedIndex = categories.indexOf(selected)
    // Keyed on the index, so the list jumps to the selected chip without animation on first
    // composition and again whenever the selection moves.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) listState.scrollToItem(selectedIndex)
    }
    // The width comes from posterCardWidth, the same value categoryListWidth reports, and
    // focusGroup makes the chips one unit for focus traversal.
    LazyColumn(
        modifier = modifier.width(posterCardWidth()).fillMaxHeight().focusGroup(),
        state = listState,
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Moving focus right from any chip goes to contentFocusRequester, and only the selected
        // label carries listFocusRequester, so a caller can send focus straight back to the
        // current category.
        itemsIndexed(categories) { index, item ->
            selectableChip(
                label = item,
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                modifier = Modifier
                    .focusProperties { right = contentFocusRequester }
                    .then(if (item == selected) Modifier.focusRequester(listFocusRequester) else Modifier),
            )
        }
    }
}

/**
 * Full-width chip in which the background shows selection and the border shows focus, so the two
 * states can be seen independently.
 */
@Composable
fun selectableChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    // onFocusChanged sits before clickable so it observes the focus of the focusable node that
    // clickable adds, and padding comes last so it insets only the text, not the clickable area.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) Palette.accentMuted else Palette.surface, RectangleShape)
                .border(
                    width = if (focused) 2.dp else 1.dp,
                    color = if (focused) Palette.focusBorder else Palette.border,
                    shape = RoundedCornerShape(10.dp),
                )
                .onFocusChanged { focused = it.isFocused }
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 9.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = label,
            color = Palette.textPrimary,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Back-arrow pill whose height comes from iconPadding, so it matches historyButton and searchBar;
 * focus swaps the surface colour and thickens the border from 1 dp to 2 dp.
 */
@Composable
fun backButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .height(iconPadding())
            .clip(RoundedCornerShape(22.dp))
            .background(if (focused) Palette.surfaceFocused else Palette.surface, RectangleShape)
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) Palette.focusBorder else Palette.border,
                shape = RoundedCornerShape(22.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.width(18.dp),
            tint = Palette.textPrimary,
        )
        Text(
            text = label,
            color = Palette.textPrimary,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Same pill layout as backButton but drawn in accent colours with white content; focus switches it
 * from accentMuted to accent.
 */
@Composable
fun historyButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .height(iconPadding())
            .clip(RoundedCornerShape(22.dp))
            .background(if (focused) Palette.accent else Palette.accentMuted, RectangleShape)
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) Palette.focusBorder else Palette.border,
                shape = RoundedCornerShape(22.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.History,
            contentDescription = null,
            modifier = Modifier.width(18.dp),
            tint = Color.White,
        )
        Text(
            text = label,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Fixed-width 2:3 poster frame. A blank or whitespace-only URL shows the title's first character,
 * upper-cased with Locale.ROOT, and an empty title shows nothing. Image loads here pass the plain
 * URL as the model rather than going through buildPosterRequest.
 */
@Composable
fun posterPlaceholder(imageUrl: String, title: String, width: Dp, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(width)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(18.dp))
            .background(Palette.posterBackground, RectangleShape)
            .border(1.dp, Palette.border, RoundedCornerShape(18.dp)),
        contentAlignment = Alignment.Center,
    ) {
        if (!imageUrl.isBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Text(
                text = title.take(1).uppercase(Locale.ROOT),
                color = Palette.textSecondary,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}

/**
 * Dimmed backdrop image with a horizontal gradient drawn over it. After a change, the new URL is
 * shown only once delayMs has passed, and until then the previous image stays up. Because
 * LaunchedEffect restarts on every change, rapid changes from A to B to C, each within a 300 ms
 * delay, end up loading only C.
 */
@Composable
fun posterImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    delayMs: Long = 0L,
) {
    val context = LocalContext.current
    // Not keyed, so this initial value is used only on first composition; the first image
    // therefore appears without the delay.
    var displayedUrl by remember { mutableStateOf(imageUrl) }
    LaunchedEffect(imageUrl) {
        if (delayMs > 0L) delay(delayMs)
        displayedUrl = imageUrl
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (!displayedUrl.isBlank()) {
            // Decoded at 480×270 and drawn at 45 % alpha, anchored to the end edge; the hero
            // request in preloadPosters asks for the same size.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(displayedUrl)
                    .size(480, 270)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().alpha(0.45f),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.Crop,
            )
        }
        // Declared after the image in the Box, so the gradient is drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.horizontalGradient(listOf(Palette.gradientStart, Palette.gradientEnd))),
        )
    }
}

/**
 * Keeps a fixed height of titleBlockHeight × fontScale × textScale (for example 46 dp × 1.2 × 1.0
 * = 55.2 dp), so whatever sits below does not move when a blank subtitle leaves only the title;
 * the content is centred vertically.
 */
@Composable
fun titleWithSubtitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    val metrics = rememberScreenMetrics()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(titleBlockHeight * metrics.fontScale * metrics.textScale),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = Palette.textPrimary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
        if (!subtitle.isBlank()) {
            Text(
                text = subtitle,
                color = Palette.accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Pill button 42 dp tall before metrics.scaled, with a 21 dp corner radius, which is half that
 * base height; focus switches accentMuted to accent and thickens the border.
 */
@Composable
fun textButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .height(rememberScreenMetrics().scaled(42.dp))
            .clip(RoundedCornerShape(21.dp))
            .background(if (focused) Palette.accent else Palette.accentMuted, RectangleShape)
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) Palette.focusBorder else Palette.border,
                shape = RoundedCornerShape(21.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = Palette.textPrimary,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Focusable poster with a title below it. On focus it scales to 1.08, draws a 3 dp border, raises
 * its zIndex and calls onFocus. The image comes from the first source that applies: a bitmap
 * already in Coil's memory cache under the URL, then an AsyncImage with timed retries, and finally
 * the title's initial when the URL is blank. An optional progress bar runs along the bottom edge.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun posterCard(
    title: String,
    imageUrl: String,
    posterHeight: Dp,
    onClick: () -> Unit,
    onFocus: () -> Unit = {},
    progress: Float? = null,
    modifier: Modifier = Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    // With a tween of 0 ms the scale jumps straight to its target instead of easing.
    val scale by animateFloatAsState(
        targetValue = if (focused) 1.08f else 1.0f,
        animationSpec = tween(durationMillis = 0),
        label = "posterScale",
    )

    Column(
        modifier = modifier
            .padding(posterCardPadding)
            .fillMaxWidth()
            .zIndex(if (focused) 1f else 0f)
            .scale(scale)
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocus()
            }
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .height(posterHeight)
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(10.dp))
                .background(Palette.posterBackground, RectangleShape)
                .border(
                    width = if (focused) 3.dp else 0.dp,
                    color = if (focused) Palette.focusBorder else Color.Transparent,
                    shape = RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            val context = LocalContext.current
            // Shows an already decoded bitmap straight from the memory cache.
            val cachedBitmap: Bitmap? = remember(imageUrl) {
                // Keyed on imageUrl, so the lookup runs once per URL; a bitmap that reaches the
                // cache later is not picked up here and is handled by the AsyncImage branch
                // instead.
                if (!imageUrl.isBlank()) {
                    Coil.imageLoader(context).memoryCache?.get(MemoryCache.Key(imageUrl))?.bitmap
                } else {
                    null
                }
            }
            if (cachedBitmap != null) {
                Image(
                    bitmap = cachedBitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else if (!imageUrl.isBlank()) {
                // Both are keyed on imageUrl, so a new URL starts again with no failures and zero
                // retries.
                var retryCount by remember(imageUrl) { mutableIntStateOf(0) }
                var loadFailed by remember(imageUrl) { mutableStateOf(false) }
                // onError sets loadFailed; this effect then waits retryDelaysMs[retryCount],
                // increments retryCount and clears the flag, and the new retryCount rebuilds the
                // request so AsyncImage loads again. After four failures retryCount equals the
                // array size, the flag stays true and no more attempts are made; repeated failures
                // retry after waits of 3 s, 10 s, 30 s and 70 s.
                LaunchedEffect(loadFailed) {
                    if (loadFailed && retryCount < retryDelaysMs.size) {
                        delay(retryDelaysMs[retryCount])
                        retryCount++
                        loadFailed = false
                    }
                }
                // A different request object makes AsyncImage start a fresh load. The null third
                // argument keeps poster_retry out of the memory cache key, so retries still store
                // their result under the raw URL, and retry 0 uses the base request unchanged.
                val request = remember(retryCount, imageUrl) {
                    val base = buildPosterRequest(context, imageUrl)
                    if (retryCount != 0) {
                        base.newBuilder()
                            .setParameter("poster_retry", retryCount, null)
                            .build()
                    } else {
                        base
                    }
                }
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onError = { loadFailed = true },
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(
                    text = title.take(1).uppercase(Locale.ROOT),
                    color = Palette.textSecondary,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
            // A null progress hides the track. Other values are clamped to 0..1, so 1.3 fills the
            // whole width and -0.2 shows an empty track.
            if (progress != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(Palette.textSecondary.copy(alpha = 0.4f), RectangleShape),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress.coerceIn(0f, 1f))
                            .fillMaxHeight()
                            .background(Palette.accent, RectangleShape),
                    )
                }
            }
        }
        val alwaysScroll = LocalPosterTitleConfig.current.alwaysScroll
        val metrics = rememberScreenMetrics()
        // Two thirds of posterHeight is the width of the 2:3 image above, so a 180 dp poster gets
        // a title row 120 dp wide.
        Column(
            modifier = Modifier
                .width(2 * posterHeight / 3)
                .height(posterTitleHeight * metrics.fontScale * metrics.textScale)
                .padding(top = 6.dp),
        ) {
            // A focused card scrolls its title once, while alwaysScroll repeats the marquee
            // Int.MAX_VALUE times and uses the primary colour even when the card is not focused.
            // Clip replaces Ellipsis while scrolling so the marquee moves the full text rather
            // than a truncated one.
            val active = focused || alwaysScroll
            Text(
                text = title,
                modifier = if (active) {
                    Modifier.basicMarquee(iterations = if (alwaysScroll) Int.MAX_VALUE else 1)
                } else {
                    Modifier
                },
                color = if (active) Palette.textPrimary else Palette.textSecondary,
                overflow = if (active) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Every time the first visible index changes, this enqueues poster loads for urls from that index
 * on, which prefetchUrls caps at 60. rememberUpdatedState lets the collector read the newest list
 * without restarting; the effect restarts only when state or columns change. It assumes urls
 * follow grid item order, and an index past the end leaves nothing to load.
 */
@Composable
fun prefetchGridPosters(state: LazyGridState, urls: List<String>, columns: Int) {
    val context = LocalContext.current
    val currentUrls by rememberUpdatedState(urls)
    LaunchedEffect(state, columns) {
        snapshotFlow { state.firstVisibleItemIndex }.collect { firstVisible ->
            prefetchUrls(context, currentUrls.drop(firstVisible))
        }
    }
}

/**
 * Pill-shaped button that shows the placeholder when the query is blank; its width comes from
 * adaptive with searchBarBaseWidth as the base and its height from iconPadding.
 */
@Composable
fun searchBar(query: String, placeholder: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier =
            modifier
                .width(rememberScreenMetrics().adaptive(searchBarBaseWidth, 0.36f, 150))
                .height(iconPadding())
                .clip(RoundedCornerShape(22.dp))
                .background(if (focused) Palette.surfaceFocused else Palette.surface, RectangleShape)
                .border(
                    width = if (focused) 2.dp else 1.dp,
                    color = if (focused) Palette.focusBorder else Palette.border,
                    shape = RoundedCornerShape(22.dp),
                )
                .onFocusChanged { focused = it.isFocused }
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.width(18.dp),
            tint = Color.White,
        )
        Text(
            text = if (query.isBlank()) placeholder else query,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

suspend fun awaitNetworkAvailable() {
    // combine emits only after both flows have produced a value, and each new value from either
    // flow re-evaluates both flags together.
    val available = combine(NetworkStatus.connected, NetworkStatus.validated) { connected, validated ->
        connected && validated
    }
    // Returns at once when the network is already there.
    available.first { it }
}

/**
 * Built from Coil's singleton loader through newBuilder, keeping that loader's settings, but with
 * its own OkHttp call factory and with decoding on imageDispatcher. The instance is cached in
 * imageLoader, so later calls return it and ignore their context.
 */
fun buildImageLoader(context: Context): ImageLoader {
    return imageLoader ?: Coil.imageLoader(context).newBuilder()
        .callFactory { OkHttpClient() }
        .decoderDispatcher(imageDispatcher)
        .build()
        .also { imageLoader = it }
}

suspend fun warmUpImageCache() {
    withContext(Dispatchers.Default) {
    }
}

/**
 * Shared by categoryRow and categoryListWidth, so the list's drawn width and its reported width
 * agree.
 */
@Composable
private fun posterCardWidth(): Dp = rememberScreenMetrics().adaptive(cardWidth, 0.3f, 132)

/**
 * The width is divided by 140 dp, truncated and clamped to the range 2..4. For example, 500 dp
 * gives 3.57, which becomes 3; 200 dp gives 1, raised to 2; and 800 dp gives 5, lowered to 4.
 */
@Composable
private fun columnCount(width: Dp): Int {
    rememberScreenMetrics()
    val estimated = (width / columnWidth).toInt()
    return estimated.coerceIn(2, 4)
}

/**
 * The ratio grows linearly from 1.6 at a 320 dp screen width to 2.0 at 480 dp and is held at those
 * values outside that range. For a 400 dp screen the ratio is 1.8, so a 370 dp width gives (370 −
 * 10) / 1.8 = 200 dp. Taking off a 26 dp title and 12 dp of padding leaves 162 dp, and the result
 * never goes below 56 dp.
 */
@Composable
private fun gridCellWidth(width: Dp): Dp {
    val screenWidth = rememberScreenMetrics().widthDp
    val ratio = when {
        screenWidth >= 480f -> 2.0f
        screenWidth <= 320f -> 1.6f
        else -> (screenWidth - 320f) / 160f * (2.0f - 1.6f) + 1.6f
    }
    val available = (width - gridSpacing) / ratio
    val metrics = rememberScreenMetrics()
    val titleHeight = posterTitleHeight * metrics.fontScale * metrics.textScale
    return (available - titleHeight - posterCardPadding * 2).coerceAtLeast(56.dp)
}

/**
 * Group 1 is the scheme and host up to /t/p/, group 2 is a single size segment containing no
 * slash, and group 3 is the rest of the path, starting with a slash.
 */
val tmdbUrlPattern = "^(https?://image\\.tmdb\\.org/t/p/)([^/]+)(/.+)$".toRegex()

val knownPosterSizes = setOf("w92", "w154", "w185", "w342")

fun buildPosterRequest(context: Context, url: String): ImageRequest {
    // Unknown TMDB sizes are replaced by w342.
    val resolvedUrl = tmdbUrlPattern.matchEntire(url)
        ?.let { match ->
            val (prefix, size, suffix) = match.destructured
            // .../t/p/original/x.jpg becomes .../t/p/w342/x.jpg, while .../t/p/w185/x.jpg and URLs
            // that do not match the pattern stay as they are.
            if (size in knownPosterSizes) url else "${prefix}w342$suffix"
        }
        ?: url
    // The memory and placeholder keys use the URL as passed in, not the rewritten one, so
    // posterCard's lookup by the raw URL finds the entry; decoding is at 300×450, a 2:3 size.
    return ImageRequest.Builder(context)
        .data(resolvedUrl)
        .size(300, 450)
        .memoryCacheKey(MemoryCache.Key(url))
        .placeholderMemoryCacheKey(MemoryCache.Key(url))
        .build()
}

/**
 * Drops blank URLs, removes duplicates and keeps the first 60 distinct ones, all lazily, so
 * nothing beyond those 60 is touched. It returns one Disposable per enqueued request so the loads
 * can be cancelled.
 */
fun prefetchUrls(context: Context, urls: List<String>): List<Disposable> {
    val loader = buildImageLoader(context)
    return urls
        .asSequence()
        .filter { it.isNotBlank() }
        .distinct()
        .take(60)
        .map { url -> loader.enqueue(buildPosterRequest(context, url)) }
        .toList()
}

fun preloadPosters(context: Context, urls: List<String>) {
    val loader = buildImageLoader(context)
    // Prefetch the hero background first, to disk only.
    val heroUrl = urls.firstOrNull()?.takeIf { it.isNotBlank() }
    // The hero request skips the memory cache and writes only to disk; the first URL is later
    // enqueued again as a poster request, since the grid loop below does not skip it.
    if (heroUrl != null) {
        loader.enqueue(
            coil.request.ImageRequest.Builder(context)
                .data(heroUrl)
                .size(480, 270)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build(),
        )
    }
    // Prefetch poster grid thumbnails.
    urls
        .filter { it.isNotBlank() }
        .take(24)
        .forEach { url -> loader.enqueue(buildPosterRequest(context, url)) }
}

// Retry back-off delays: 3 s, 10 s, 30 s, 70 s.
val retryDelaysMs = longArrayOf(3_000L, 10_000L, 30_000L, 70_000L)

val noRetryStatusCodes = setOf(404, 410)

/**
 * Dispatchers.IO limited to a parallelism of 1, so images decoded on buildImageLoader's loader are
 * decoded one at a time.
 */
val imageDispatcher = Dispatchers.IO.limitedParallelism(1)

@JvmField
val inFlightUrls = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

@JvmField
val prefetchedUrls = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

/**
 * Shared height of backButton, historyButton and searchBar: buttonHeight (44 dp) is multiplied by
 * uiScale and then passed through scaled.
 */
@Composable
private fun iconPadding(): Dp {
    val metrics = rememberScreenMetrics()
    return metrics.scaled(buttonHeight * rememberScreenMetrics().uiScale)
}

suspend fun awaitSplashDelay() {
    // Waits until 8 s have passed since the process started.
    val elapsedMs = SystemClock.elapsedRealtime()
    val processStart = Process.getStartElapsedRealtime()
    val processAgeMs = elapsedMs - processStart
    val remaining = 8_000L - processAgeMs
    if (remaining > 0L) delay(remaining)
}

/**
 * Takes the first eight non-blank URLs and, unless all of them are already in the memory cache,
 * enqueues every one of them and waits briefly. A timeout cancels only the wait, not the enqueued
 * loads, which keep running.
 */
private suspend fun warmMissingPosters(context: Context, imageUrls: ArrayList<String>) {
    val urls =
        imageUrls
            .asSequence()
            .filter { it.isNotBlank() }
            .take(8)
            .toList()
    // With no usable URLs, it returns before touching any loader.
    if (urls.isEmpty()) return
    // Uses Coil's singleton loader, not the one from buildImageLoader. When memoryCache is null
    // the all-present check is skipped and every URL is enqueued.
    val loader = Coil.imageLoader(context)
    val memoryCache = loader.memoryCache
    // Nothing to do when every poster is already in the memory cache.
    if (memoryCache != null && urls.all { memoryCache[MemoryCache.Key(it)] != null }) return
    val jobs = urls.map { url -> loader.enqueue(buildPosterRequest(context, url)).job }
    // Waits at most 400 ms for the requests to finish.
    withTimeoutOrNull(400L) { jobs.awaitAll() }
}

// The poster composables under the names and shapes the Java screens call them by. Java cannot
// pass a Dp, so sizes come as dp floats; where a caller passes no defaults mask, the function
// has none.

/** The icon size, in dp; reading it also loads this file's shared state. */
@JvmField
val iconSize: Float = LocalIconSizeKt.iconSize

/**
 * Dp is a value class, so the Dp version of posterCard gets a mangled JVM name; this overload
 * takes a float in dp (180f becomes 180.dp) and keeps the plain name for Java.
 */
@Composable
fun posterCard(
    title: String,
    imageUrl: String,
    posterHeight: Float,
    onClick: () -> Unit,
    onFocus: () -> Unit = {},
    progress: Float? = null,
    modifier: Modifier = Modifier,
) = posterCard(title, imageUrl, posterHeight.dp, onClick, onFocus, progress, modifier)

/**
 * A null modifier becomes the empty Modifier before calling posterPlaceholder with width converted
 * to dp.
 */
@Composable
fun poster(imageUrl: String, title: String, width: Float, modifier: Modifier?) =
    posterPlaceholder(imageUrl, title, width.dp, modifier ?: Modifier)

/**
 * Forwards to posterImage, replacing a null modifier with the empty Modifier and keeping the same
 * delay behaviour.
 */
@Composable
fun backdrop(imageUrl: String, modifier: Modifier? = null, delayMs: Long = 0L) =
    posterImage(imageUrl, modifier ?: Modifier, delayMs)

@Composable
fun backHeader(label: String, onClick: () -> Unit, modifier: Modifier) = backButton(label, onClick, modifier)

@Composable
fun playButton(label: String, onClick: () -> Unit, modifier: Modifier) = textButton(label, onClick, modifier)

/**
 * JvmName gives Java callers the plain name textButton, while Kotlin callers see textButtonWith; a
 * null modifier becomes Modifier.
 */
@Composable
@JvmName("textButton")
fun textButtonWith(label: String, onClick: () -> Unit, modifier: Modifier?) = textButton(label, onClick, modifier ?: Modifier)

/**
 * Java calls this by the name searchBar; the modifier is required and is passed through unchanged.
 */
@Composable
@JvmName("searchBar")
fun searchBarWith(query: String, placeholder: String, onClick: () -> Unit, modifier: Modifier) =
    searchBar(query, placeholder, onClick, modifier)

/**
 * Java calls this by the name titleWithSubtitle; a null modifier becomes Modifier.
 */
@Composable
@JvmName("titleWithSubtitle")
fun titleWithSubtitleWith(title: String, subtitle: String, modifier: Modifier?) =
    titleWithSubtitle(title, subtitle, modifier ?: Modifier)

@Composable
fun titleBlock(title: String, subtitle: String, modifier: Modifier) = titleWithSubtitle(title, subtitle, modifier)

/**
 * Java-facing alias of selectableChip with every argument required.
 */
@Composable
fun PosterToggle(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) =
    selectableChip(label, selected, onClick, modifier)

/**
 * Same list as categoryRow under another name, forwarding every argument in the same order.
 */
@Composable
fun categoryList(
    categories: List<String>,
    selected: String,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    listFocusRequester: FocusRequester,
    listState: LazyListState,
    contentFocusRequester: FocusRequester,
) = categoryRow(categories, selected, onSelect, modifier, listFocusRequester, listState, contentFocusRequester)

/** The width of the category list, in dp. */
@Composable
fun categoryListWidth(): Float = posterCardWidth().value

/**
 * Alias of prefetchGridPosters, identical to prefetchPosters below, so either name triggers the
 * same scroll-driven prefetch.
 */
@Composable
fun PosterPager(state: LazyGridState, urls: List<String>, columns: Int) = prefetchGridPosters(state, urls, columns)

@Composable
fun prefetchPosters(state: LazyGridState, urls: List<String>, columns: Int) = prefetchGridPosters(state, urls, columns)

/** How many poster columns fit in [width] dp. */
@Composable
fun columnCount(width: Float): Int = columnCount(width.dp)

/** The poster width, in dp, for a grid [width] dp wide. */
@Composable
fun gridCellWidth(width: Float): Float = gridCellWidth(width.dp).value
