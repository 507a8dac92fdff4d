/*
 * Feeds each emission of the repository's series flow into a SeriesTask.
 */
package app.series

internal suspend fun collectRecentCoroutine(viewModel: SeriesViewModel) {
    viewModel.repository.observeSeries().collect(SeriesTask(viewModel, 2))
}
