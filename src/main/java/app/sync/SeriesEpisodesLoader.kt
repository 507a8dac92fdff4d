/*
 * Returns the episodes of one season by trying sources in order: the in-memory cache, then the
 * local episode table, then a MAC portal loader, then an Xtream client. Non-empty remote results
 * go into the cache under "seriesId|season". Xtream results are also written to the database in a
 * background coroutine, and the list is returned without waiting for that write.
 */
package app.sync

import androidx.room.withTransaction
import app.activation.XtreamEpisode
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.isMacPortal
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal class SeriesEpisodesLoader(
    private val seriesId: Long,
    private val season: Int,
    private val repository: PlaylistRepository,
    private val force: Boolean,
) {
    suspend operator fun invoke(): List<EpisodeEntity> = load()

    suspend fun load(): List<EpisodeEntity> {
        val db = repository.database
        val cache = repository.episodeCache
        val cacheKey = "$seriesId|$season"
        // A cached entry wins over everything else, even when force is set.
        cache[cacheKey]?.let { return it }
        val local = db.episodeDao().forSeries(seriesId, season)
        // Stored episodes are returned as they are, so a remote fetch happens only when the local
        // table has none.
        if (local.isNotEmpty()) return local
        // Only a playlist flagged as a MAC portal takes this branch; a missing row falls through
        // to the Xtream path.
        val series = db.playlistDao().byId(seriesId)?.takeIf { it.isMacPortal }
        if (series != null) {
            val episodes = repository.loadMacEpisodes(series, season)
            if (episodes.isNotEmpty()) cache[cacheKey] = episodes
            return episodes
        }
        val client = repository.xtreamClient(seriesId) ?: return emptyList()
        val remote = try {
            // Any exception, including one from the cast, ends the load with an empty list and
            // nothing cached.
            client.getSeriesEpisodes(season, force) as List<XtreamEpisode>
        } catch (e: Exception) {
            return emptyList()
        }
        // Episodes are sorted by season, then episode number, and given negative ids from -1
        // downward, so the third sorted episode gets id -3.
        val entities = remote.sortedWith(compareBy({ it.season }, { it.episodeNum })).mapIndexed { index, e ->
            EpisodeEntity(
                id = -(index + 1L),
                playlistId = seriesId,
                seriesId = season,
                episodeId = e.episodeId,
                season = e.season,
                episodeNum = e.episodeNum,
                title = e.title,
                containerExtension = e.extension,
                plot = e.plot,
                cover = e.cover,
            )
        }
        // An empty remote result is neither cached nor persisted, so the next call asks the remote
        // again.
        if (entities.isEmpty()) return entities
        cache[cacheKey] = entities
        // Persist the remotely loaded episodes in the background; failures are ignored.
        repository.scope.launch {
            // A failed transaction is swallowed; the cache still holds the episodes for this
            // session.
            runCatching {
                db.withTransaction { repository.replaceEpisodes(seriesId, season, entities) }
            }
        }
        return entities
    }
}
