/*
 * Waits for the splash delay, then reacts to each series list.
 */
package app.channels2

import android.content.Context
import app.flag.awaitSplashDelay
import app.flag.preloadPosters
import app.flag.warmUpImageCache
import app.series.SeriesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PlaylistLoader(
    private val repository: SeriesViewModel,
    private val types: Set<InsertVodBatch>,
    private val context: Context,
) {

    suspend fun load() {
        awaitSplashDelay()
        // collectLatest cancels unfinished work for an older list when a newer one arrives, and
        // this call does not return while the flow stays active.
        repository.seriesState
            .collectLatest { items ->
                warmUpImageCache()
                // Posters are preloaded only when SERIES is absent from types.
                if (InsertVodBatch.SERIES !in types) preloadPosters(context, items)
            }
    }
}
