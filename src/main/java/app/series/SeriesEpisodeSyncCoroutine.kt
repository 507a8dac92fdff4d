package app.series

import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity

internal class SeriesEpisodeSyncCoroutine(
    private val series: SeriesViewModel,
    private val playlistId: Long,
    private val seriesEntity: SeriesEntity,
    // the other series whose episodes are loaded afterwards
    private val episodes: List<SeriesEntity>
) {
    /**
     * Only the first series is force-fetched and gets covers prefetched. A null result skips the
     * prefetch but not the loop.
     */
    suspend operator fun invoke() {
        // Step 1: Fetch episodes for the initial series with force=true
        val initialEpisodes: List<EpisodeEntity>? = series.loadEpisodes(
            playlistId,
            seriesEntity,
            true
        )

        // Step 2: If episodes were loaded, prefetch covers for them
        if (initialEpisodes != null) {
            series.prefetchCovers(
                playlistId = playlistId,
                seriesId = seriesEntity.seriesId,
                episodes = initialEpisodes
            )
        }

        // Step 3: Load episodes for the remaining series
        val iterator = episodes.iterator()
        // loadEpisodes absorbs failures other than cancellation, so one failing series does not
        // stop the rest. Cancellation ends the loop.
        while (iterator.hasNext()) {
            val nextEntity = iterator.next()
            // Call loadEpisodes with force=false
            series.loadEpisodes(
                playlistId,
                nextEntity,
                false
            )
        }
    }
}
