/*
 * Fetches a channel by id and, if that succeeds with a non-null result, upserts it, then clears
 * the global search query.
 */
package app.sync

import app.AppGlobals

suspend fun channelRefresh(channelId: Long, repository: PlaylistRepository) {
    kotlin.runCatching { repository.channelById(channelId) }.getOrNull()?.let { repository.upsertChannel(it) }
    AppGlobals.searchQuery.value = null
}
