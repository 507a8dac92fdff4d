/*
 * Forwards to the repository's updateChannelRange, passing name as url and position as index.
 */
package app.sync

suspend fun updateChannelRange(
    repository: PlaylistRepository,
    playlistId: Long,
    name: String,
    position: Int,
    startTime: Long,
    endTime: Long,
) = repository.updateChannelRange(
    playlistId = playlistId,
    url = name,
    index = position,
    start = startTime,
    end = endTime,
)
