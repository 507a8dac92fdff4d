/*
 * Force-loads a series' episode list on the IO dispatcher, then prefetches the episodes' covers.
 */
package app.series

import app.sync.EpisodeListLoader
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchSeasonCoroutine(viewModel: SeriesViewModel, contentId: Long, series: SeriesEntity) {
    val repo = viewModel.repository
    val episodes = withContext(Dispatchers.IO, EpisodeListLoader(series.seriesId, contentId, null, repo, true))
    viewModel.prefetchCovers(contentId, series.seriesId, episodes)
    // Publishes only if that series is still shown, so a stale load cannot overwrite a newer
    // selection.
    if (viewModel.seriesDetails.value?.series?.seriesId == series.seriesId) {
       viewModel.seriesDetails.value = SeriesState(series, episodes, false)
    }
}
