/*
 * Imports one VOD category of a playlist on demand unless rows for it already exist, under a mutex
 * the repository keeps per playlist and category. It resolves a client and a category name, marks
 * the category as syncing, and runs BatchImportCoroutine within the repository timeout. A timeout
 * is logged and a failure is reported.
 */
package app.sync

import android.util.Log
import app.core.SensitiveDataPatterns
import app.activation.XtreamClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

internal class VodCategorySync(
    private val playlistId: Long,
    private val categoryId: String,
    private val client: XtreamClient?,
    private val label: String?,
    private val adultFlag: Boolean,
    private val repository: PlaylistRepository,
) {
    suspend operator fun invoke() {
        val vodDao = repository.database.vodDao()
        if (vodDao.countInCategory(playlistId, categoryId) > 0) return
        val key = "$playlistId|$categoryId"
        val mutex = repository.categoryMutexes.computeIfAbsent(key) { Mutex() }
        mutex.lock()
        try {
            // Checked again after locking because another caller may have finished the same import
            // while this one waited.
            if (vodDao.countInCategory(playlistId, categoryId) > 0) return
            val c = client ?: repository.loadClient(playlistId) ?: return
            // Reverse lookup: the name is the key whose value equals categoryId, so {"Action" ->
            // "7"} with categoryId "7" gives "Action".
            val categoryName = label ?: run {
                (c.getCategoryNames("get_vod_categories") as Map<String, String>).entries
                    .firstOrNull { (_, v) -> v == categoryId }?.key
            } ?: return
            repository.syncingCategory.value = categoryId
            try {
                val imported = withTimeoutOrNull(repository.timeoutMillis) {
                    BatchImportCoroutine(playlistId, categoryName, categoryId, c, repository, adultFlag).invoke()
                }
                when {
                    imported == null -> Log.w(
                        "PlaylistImport",
                        SensitiveDataPatterns.redact("VOD category timed out for playlist $playlistId"),
                    )
                    imported.isFailure -> PlaylistRepository.reportError("VOD category", imported.exceptionOrNull(), playlistId)
                }
            } finally {
                // Cleared only while it still names this category, so a marker set meanwhile for
                // another category is kept.
                if (repository.syncingCategory.value == categoryId) repository.syncingCategory.value = null
            }
        } finally {
            mutex.unlock()
        }
    }
}
