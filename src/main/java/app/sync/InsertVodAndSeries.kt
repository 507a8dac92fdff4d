/*
 * Turns two lists of portal videos from one category into VOD and series rows tagged with the same
 * label and inserts them, VODs first. Each list numbers its rows from its own caller-owned
 * counter, so repeated calls that share the counters keep one continuous order per kind.
 */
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
     * and ends at 8. The caller's running order carries over between calls.
     */
    suspend operator fun invoke() {
        repository.database.vodDao().insertAll(
            vods.map { m ->
                VodEntity(
                    playlistId = playlistId,
                    streamId = m.id,
                    name = m.name,
                    icon = m.poster,
                    categoryName = label,
                    portalCmd = m.cmd,
                    sortIndex = vodCounter.element++,
                )
            },
        )
        repository.database.seriesDao().insertAll(
            series.map { m ->
                SeriesEntity(
                    playlistId = playlistId,
                    seriesId = m.id,
                    name = m.name,
                    cover = m.poster,
                    categoryName = label,
                    plot = m.description,
                    sortIndex = seriesCounter.element++,
                )
            },
        )
    }
}
