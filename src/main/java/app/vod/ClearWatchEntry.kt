/*
 * Clears the repository's watch progress for the given pageIndex and holder.
 */
package app.vod

suspend fun clearWatchEntry(viewModel: MoviesViewModel, pageIndex: Long, holder: String) {
  viewModel.repository.clearWatchProgress(pageIndex, holder)
}
