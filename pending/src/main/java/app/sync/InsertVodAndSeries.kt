package app.sync

import app.activation.PortalVideo
import com.telrevo.iptvqueen.data.db.SeriesEntity
import com.telrevo.iptvqueen.data.db.VodEntity
import kotlin.jvm.internal.Ref

internal class InsertVodAndSeries(
    private val repository: PlaylistRepository,
    private val vods: ArrayList<PortalVideo>,
    private val series: ArrayList<PortalVideo>,
    private val playlistId: Long,
    private val label: String,
    private val vodCounter: Ref.IntRef,
    private val seriesCounter: Ref.IntRef,
) {
    /**
     * Counters are post-incremented, so a vod counter at 5 gives three rows sortOrder 5, 6 and 7
     * and ends at 8. The caller's running order carries over between calls. VOD rows always get
     * the categoryId "portal".
     */
    suspend operator fun invoke() {
        repository.database.vodDao().insertAll(
            vods.map { m ->
                VodEntity(
                    playlistId = playlistId,
                    streamId = m.id,
                    title = m.name,
                    posterUrl = m.poster,
                    categoryName = label,
                    categoryId = "portal",
                    portalCmd = m.cmd,
                    sortOrder = vodCounter.element++,
                )
            },
        )
        repository.database.seriesDao().insertAll(
            series.map { m ->
                SeriesEntity(
                    playlistId = playlistId,
                    seriesId = m.id,
                    title = m.name,
                    posterUrl = m.poster,
                    categoryName = label,
                    plot = m.description,
                    sortOrder = seriesCounter.element++,
                )
            },
        )
    }
}
