/*
 * Calls the channel health DAO's clear for one playlist id.
 */
package app.sync

suspend fun clearChannelHealth(repository: PlaylistRepository, playlistId: Long) = repository.database.channelHealthDao().clear(playlistId)
