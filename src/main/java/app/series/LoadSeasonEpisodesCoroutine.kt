/*
 * Loads a series' episode list on the IO dispatcher only when the repository's episode cache has
 * no entry for it.
 */
package app.series

import app.sync.EpisodeListLoader
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSeasonEpisodesCoroutine(scope: CoroutineScope, viewModel: SeriesViewModel, contentId: Long, series: SeriesEntity) {
    // Every failure is swallowed silently.
    try {
        val repo = viewModel.repository
        // For contentId 5 and seriesId 42 the key is "5|42".
        val key = repo.episodeCache[contentId.toString() + "|" + series.seriesId]
        if (key == null) {
            // Not cached yet: load the episode list without forcing a refresh
            withContext(Dispatchers.IO, EpisodeListLoader(series.seriesId, contentId, null, repo, false))
        }
    } catch (_: Throwable) {
    }
}
