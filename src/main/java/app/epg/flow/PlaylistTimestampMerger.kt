package app.epg.flow

import kotlin.coroutines.Continuation
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import k4.CoroutineScope
import k4.launch
import app.sync.PlaylistRepository

/**
 * Collects timestamps from multiple playlists, saves the newest one, and
 * launches a coroutine to propagate it.
 */
class PlaylistTimestampMerger(
    private val playlists: List<PlaylistEntity>,
    private val mainRepository: PlaylistRepository,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Fetches run one by one in list order; any exception aborts the whole merge.
        val timestamps = playlists.map { entity ->
            mainRepository.fetchTimestamp(entity)
        }
        // Uses the numeric maximum; an empty list does nothing.
        timestamps.maxOrNull()?.let { maxTimestamp ->
            mainRepository.saveLastSync(maxTimestamp)
            // run returns without waiting for this update.
            scope.launch {
                DelayedPlaylistUpdate(mainRepository, maxTimestamp).run()
            }
        }
    }
}
