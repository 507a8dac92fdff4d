package app.flag

import android.content.Context
import app.series.SeriesUiState
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A focus target the live screen's jobs move focus to. */
typealias ActionBlock = androidx.compose.ui.focus.FocusRequester

/** Fetches the logos of the given channels into the image caches, off the main thread. */
suspend fun prefetchChannels(context: Context, logoUrls: List<String>) {
    withContext(Dispatchers.IO) { LoadScheduler(context, logoUrls) }
}

/** Preloads the covers of the series the state lists. */
fun preloadPosters(context: Context, state: SeriesUiState) {
    @Suppress("UNCHECKED_CAST")
    preloadPosters(context, (state.items as List<SeriesEntity>).map { it.cover })
}
