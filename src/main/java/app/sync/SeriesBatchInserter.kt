/*
 * Maps Xtream series entries to series rows for one playlist and inserts the whole batch with one
 * insertAll call. Unknown category ids fall back to "Uncategorised".
 */
package app.sync

import app.activation.XtreamSeries
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlin.jvm.internal.Ref

internal class SeriesBatchInserter(
    private val repository: PlaylistRepository,
    private val seriesItems: List<XtreamSeries>,
    private val playlistId: Long,
    private val categoryNames: Map<String, String>,
    private val counter: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // sortIndex comes from the shared counter and is then incremented. If the counter is 100,
        // two entries get 100 and 101 and the counter is left at 102 for the next batch.
        repository.database.seriesDao().insertAll(
            seriesItems.map { entry ->
                SeriesEntity(
                    playlistId = playlistId,
                    seriesId = entry.seriesId,
                    name = entry.name,
                    cover = entry.cover,
                    categoryName = categoryNames[entry.categoryId] ?: "Uncategorised",
                    plot = entry.plot,
                    sortIndex = counter.element++,
                )
            },
        )
    }
}
