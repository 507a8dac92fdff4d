/*
 * Collects the repository's series flow through a TransformingCollector wrapping a SeriesTask.
 */
package app.series

import app.epg.flow.TransformingCollector

internal suspend fun collectSeriesCoroutine(viewModel: SeriesViewModel) {
    viewModel.repository.observeSeries().collect(
        TransformingCollector(SeriesTask(viewModel, 1), 13)
    )
}
