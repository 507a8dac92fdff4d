/*
 * Picks a database-backed flow from the kind and value arguments and forwards everything it emits
 * into the given collector, so the call stays suspended for as long as that flow keeps running.
 */
package app.vod

import com.telrevo.iptvqueen.data.db.VodEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// kind 0: categories of a playlist, 1: name search within a playlist, other: recently watched movies.
suspend fun categoryFlowSource(viewModel: MoviesViewModel, source: FlowCollector<Any?>, kind: Int, value: Any?) {
  val flow: Flow<Any?>
  when (kind) {
    0 -> {
      // value must be a Number here; any other type makes the cast throw.
      val playlistId = (value as Number).toLong()
      val repository = viewModel.repository
      flow = repository.categoriesResult(repository.database.vodDao().observeCategories(playlistId), false, 3)
    }
    1 -> {
      // value must be a Pair of a numeric playlist id and a String query.
      val it = value as Pair<*, *>
      val playlistId = (it.first as Number).toLong()
      val query = it.second as String
      // For example, a query of "  " emits a single empty list without touching the database,
      // while " Alien " is searched as "Alien".
      flow = if (query.isBlank()) {
        flowOf(emptyList<VodEntity>())
      } else {
        val repository = viewModel.repository
        repository.database.vodDao().searchByName(playlistId, query.trim(), 100)
      }
    }
    else -> {
      val playlistId = (value as Number).toLong()
      flow = viewModel.repository.database.watchProgressDao().observeRecentMovies(playlistId)
    }
  }
  source.emitAll(flow)
}
