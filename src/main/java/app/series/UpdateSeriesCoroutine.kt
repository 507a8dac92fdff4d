/*
 * Delegates a series update with its mode straight to the repository.
 */
package app.series

internal suspend fun updateSeriesCoroutine(viewModel: SeriesViewModel, seriesId: Long, mode: String?) {
    viewModel.repository.updateSeries(seriesId, mode)
}
