/*
 * Watches the view model's refreshing flag until cancelled, calling toastMessage with the model's
 * toastMessage whenever it reads false, including the initial value; true is ignored.
 */
package app.vod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectFlowStart(viewModel: MoviesViewModel) {
  val refreshFlow: MutableStateFlow<Boolean> = viewModel.refreshing
  refreshFlow.collect(
      object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
          if (!value) {
            toastMessage(viewModel, viewModel.toastMessage, value)
            return
          }
        }
      },
  )
}
