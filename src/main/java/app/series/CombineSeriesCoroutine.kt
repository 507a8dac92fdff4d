/*
 * Combines the view model's playlist id and merged state with a PlaylistIdLookup flow, then
 * collects each changed combination into a SeriesTask.
 */
package app.series

import app.channels3.PlaylistIdLookup
import app.epg.flow.FlowMapper
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun combineSeriesCoroutine(viewModel: SeriesViewModel) {
    val combined = combine(
        FlowMapper(viewModel.playlistId, 2),
        FlowMapper(viewModel.mergedState, 2),
        PlaylistIdLookup(3, null, 2)
    ).distinctUntilChanged()
    combined.collect(SeriesTask(viewModel, 3))
}
