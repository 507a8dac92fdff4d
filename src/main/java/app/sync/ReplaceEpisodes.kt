/*
 * Replaces the stored episodes of one series season: it clears them, then inserts the given
 * entities with their ids reset to 0.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.EpisodeEntity

internal class ReplaceEpisodes(
    private val repository: PlaylistRepository,
    private val seriesId: Long,
    private val season: Int,
    private val entities: ArrayList<EpisodeEntity>,
) {
    suspend operator fun invoke() {
        val dao = repository.database.episodeDao()
        dao.clear(seriesId, season)
        dao.insertAll(entities.map { it.copy(id = 0) })
    }
}
