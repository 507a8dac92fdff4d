package app.sync

import com.telrevo.iptvqueen.data.db.PlaylistEntity

/**
 * Returns null when no playlist row has this id.
 */
private suspend fun playlistLoader(repository: PlaylistRepository, playlistId: Long): PlaylistEntity? =
    repository.database.playlistDao().byId(playlistId)
