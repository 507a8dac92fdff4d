/*
 * Appends the next page from the series DAO's category query to the view model's episodes list,
 * using the list's current size as the cursor.
 */
package app.series

import kotlinx.coroutines.CoroutineScope

internal suspend fun loadPageCoroutine(scope: CoroutineScope, viewModel: SeriesViewModel, limit: Int, offset: Long, category: String?) {
    val cursor = viewModel.episodes.value.size
    // Any query failure is treated as an empty page.
    val queried = try {
        viewModel.repository.database.seriesDao().pageInCategory(offset, category, limit, cursor)
    } catch (_: Throwable) {
        emptyList()
    }
    // A short (or failed) page means there is nothing more to load
    if (queried.size < limit) {
        viewModel.syncRunning = true
    }
    if (queried.isNotEmpty()) {
        viewModel.episodes.value = viewModel.episodes.value + queried
    }
}
