/*
 * Pairs the latest values of two FlowMapper-wrapped view-model flows and calls configureProgress
 * with each new pair, reading the first as a CategoriesResult and the second as a Boolean.
 */
package app.vod

import app.epg.flow.FlowMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun combineFlows(viewModel: MoviesViewModel) {
  // combine waits until both sources have emitted, and distinctUntilChanged then drops any pair
  // equal to the previous one.
  combine(FlowMapper(viewModel.selectedId, 2), FlowMapper(viewModel.moviesFlow, 2)) { categoriesResult, movies ->
    Pair(categoriesResult, movies)
  }
      .distinctUntilChanged()
      .collect(
          object : FlowCollector<Pair<Any?, Any?>> {
            override suspend fun emit(value: Pair<Any?, Any?>) {
              // A null or differently typed value makes these casts throw, which ends the
              // collection.
              configureProgress(viewModel, value.first as CategoriesResult, value.second as Boolean)
              return
            }
          },
      )
}
