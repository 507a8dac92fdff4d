/*
 * Selects the series fetched by id, then the given episode; a missing series selects neither.
 */
package app.series

import com.telrevo.iptvqueen.data.db.EpisodeEntity

internal suspend fun loadSeriesEntityCoroutine(viewModel: SeriesViewModel, seriesId: Long, episodeId: Long, episode: EpisodeEntity) {
    val series = viewModel.repository.database.seriesDao().byId(seriesId, episodeId) ?: return
    viewModel.selectSeries(series)
    viewModel.selectEpisode(episode)
}
