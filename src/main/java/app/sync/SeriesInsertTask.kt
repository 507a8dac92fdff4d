/*
 * Turns a batch of series into SeriesEntity rows for one playlist and inserts them with a single
 * insertAll call.
 */
package app.sync

import app.activation.XtreamSeries
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlin.jvm.internal.Ref

internal suspend fun SeriesInsertTask(
    repository: PlaylistRepository,
    seriesList: List<XtreamSeries>,
    playlistId: Long,
    categoryKey: String,
    sortOrderCounter: Ref.IntRef,
) {
    // sortIndex takes the counter and then increments it: with the counter at 3 and two series,
    // the rows get 3 and 4, and the counter ends at 5.
    repository.database.seriesDao().insertAll(
        seriesList.map { series ->
            SeriesEntity(
                0L,
                playlistId = playlistId,
                seriesId = series.seriesId,
                name = series.name,
                cover = series.cover,
                categoryName = categoryKey,
                plot = series.plot,
                sortIndex = sortOrderCounter.element++,
            )
        },
    )
}
