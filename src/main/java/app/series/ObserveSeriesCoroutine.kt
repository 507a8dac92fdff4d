/*
 * Collects the view model's refreshing flow into a SeriesTask.
 */
package app.series

internal suspend fun observeSeriesCoroutine(viewModel: SeriesViewModel) {
    viewModel.refreshing.collect(SeriesTask(viewModel, 0))
}
