/*
 * Watches the repository's source playlist and copies its id into selectedId only while selectedId
 * is null, so later emissions never replace a selection already set.
 */
package app.vod

import com.telrevo.iptvqueen.data.db.PlaylistEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectFlowSource(viewModel: MoviesViewModel) {
  val source = viewModel.repository.observeSource()
  source.collect(
      object : FlowCollector<PlaylistEntity?> {
        override suspend fun emit(value: PlaylistEntity?) {
          viewModel.selectedId.compareAndSet(null, value?.id)
          return
        }
      },
  )
}
