package app.sync

/**
 * Null on any exception, no client, or maxConnections of zero or less; otherwise (max, active).
 */
private suspend fun resolutionLoader(
    repository: PlaylistRepository,
    playlistId: Long
): Pair<Int, Int>? = runCatching {
    repository.createClient(playlistId)?.run {
        validateAccount()
        maxConnections.takeIf { it > 0 }?.let { it to activeConnections }
    }
}.getOrNull()

/** Connections of the playlist's Xtream account as (allowed, in use), or null. */
suspend fun loadResolution(repository: PlaylistRepository, playlist: com.telrevo.iptvqueen.data.db.PlaylistEntity): Pair<Int, Int>? =
    resolutionLoader(repository, playlist.id)
