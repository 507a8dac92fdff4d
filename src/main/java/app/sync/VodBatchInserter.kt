/*
 * Maps Xtream VOD entries to VOD rows for one playlist and inserts them in one insertAll call. It
 * carries over the container extension and rating.
 */
package app.sync

import app.activation.XtreamVod
import com.telrevo.iptvqueen.data.db.VodEntity
import kotlin.jvm.internal.Ref

internal class VodBatchInserter(
    private val repository: PlaylistRepository,
    private val vodItems: List<XtreamVod>,
    private val playlistId: Long,
    private val categoryNames: Map<String, String>,
    private val counter: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // Category ids missing from categoryNames become "Uncategorised". sortIndex takes the
        // shared counter and then increments it, so three entries with the counter at 0 get 0, 1
        // and 2, leaving it at 3.
        repository.database.vodDao().insertAll(
            vodItems.map { entry ->
                VodEntity(
                    playlistId = playlistId,
                    streamId = entry.streamId,
                    name = entry.name,
                    icon = entry.icon,
                    categoryName = categoryNames[entry.categoryId] ?: "Uncategorised",
                    containerExtension = entry.extension,
                    rating = entry.rating,
                    sortIndex = counter.element++,
                )
            },
        )
    }
}
