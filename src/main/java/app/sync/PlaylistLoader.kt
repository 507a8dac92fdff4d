/*
 * Fetches one playlist row by id from the playlist DAO, and the result may be null. PlaylistLoader
 * wraps that lookup as a suspend function of a CoroutineScope, so it can be passed wherever such a
 * block is expected.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.PlaylistEntity

private suspend fun playlistLoader(repository: PlaylistRepository, playlistId: Long): PlaylistEntity? =
    repository.database.playlistDao().byId(playlistId)

/** Reads one playlist row, as a block for a dispatcher. */
class PlaylistLoader(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> PlaylistEntity? {
    // The scope argument is not used.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): PlaylistEntity? = playlistLoader(repository, playlistId)
}
