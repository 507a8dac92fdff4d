package app.sync

import com.telrevo.iptvqueen.data.db.EpisodeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class EpisodeListLoader(
    private val season: Int,
    private val seriesId: Long,
    private val repository: PlaylistRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): List<EpisodeEntity> {
        val key = "$seriesId|$season"
        // Keyed by series and season, so concurrent loads of one season run one after another.
        val mutex = repository.loadMutexes.computeIfAbsent(key) { Mutex() }
        mutex.lock()
        try {
            // The load runs on the IO dispatcher while the mutex is held.
            return withContext(Dispatchers.IO) {
                SeriesEpisodesLoader(
                    playlistId = seriesId,
                    season = season,
                    repository = repository,
                    forceRefresh = forceRefresh,
                )()
            }
        } finally {
            mutex.unlock()
        }
    }
}
