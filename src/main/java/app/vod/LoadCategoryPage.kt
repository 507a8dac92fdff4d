/*
 * Appends the next page of category rows to filterStateFlow, using the current list size as the
 * offset, and sets stopped when a page comes back short.
 */
package app.vod

import com.telrevo.iptvqueen.data.db.VodEntity

suspend fun loadCategoryPage(viewModel: MoviesViewModel, limit: Int, pageIndex: Long, holder: String) {
  val offset = viewModel.filterStateFlow.value.size
  val result: List<VodEntity> =
      runCatching {
        viewModel.repository.database.vodDao().pageInCategory(pageIndex, holder, limit, offset)
      }.getOrDefault(emptyList())
  // A short page means there is nothing more to load.
  if (result.size < limit) {
    viewModel.stopped = true
  }
  if (result.isEmpty()) return
  viewModel.filterStateFlow.value = viewModel.filterStateFlow.value + result
}
