/*
 * Loads the episodes of one season of a series on the IO dispatcher through SeriesEpisodesLoader,
 * while holding a repository mutex per series and season so two loads of the same season never run
 * at once. It can be called directly or as a suspend function of a CoroutineScope, and that scope
 * is ignored.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.EpisodeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class EpisodeListLoader(
    private val season: Int,
    private val seriesId: Long,
    private val repository: PlaylistRepository,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> List<EpisodeEntity> {
    constructor(season: Int, seriesId: Long, completion: Continuation<*>?, repository: PlaylistRepository, forceRefresh: Boolean) :
        this(season, seriesId, repository, forceRefresh)

    override suspend fun invoke(scope: CoroutineScope): List<EpisodeEntity> = invoke()

    suspend operator fun invoke(): List<EpisodeEntity> {
        val key = "$seriesId|$season"
        // Series 12, season 3 gives the key "12|3"; other seasons use other mutexes and can load
        // in parallel.
        val mutex = repository.loadMutexes.computeIfAbsent(key) { Mutex() }
        mutex.lock()
        try {
            return withContext(Dispatchers.IO) {
                SeriesEpisodesLoader(
                    seriesId = seriesId,
                    season = season,
                    repository = repository,
                    force = forceRefresh,
                )()
            }
        } finally {
            mutex.unlock()
        }
    }
}
