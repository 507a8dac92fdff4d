/*
 * Converts the channel ids stored in preferences into database channel keys for each playlist and
 * saves them per playlist. It then sets a flag that makes later runs return early.
 */
package app.sync

import activation.ChannelFlowFilter
import activation.ChannelPreferences
import activation.SaveLockedChannels
import activation.SetFirstFlagTrue
import kotlinx.coroutines.flow.first

class PlaylistSyncJob(private val syncer: PlaylistRepository) {
    suspend fun execute() {
        // Any failure along the way is swallowed.
        runCatching {
            // Only the current value is read. When it is true, the job returns before touching the
            // database.
            val alreadyDone = syncer.keys.flowMapper.first()
            if (alreadyDone) return@runCatching

            val playlists = syncer.database.playlistDao().all()
            playlists.forEach { pl ->
                val id = pl.id
                val store = ChannelPreferences.scopeOf(syncer.keys.dataStore)
                val allChannelIds = store.upstream.flow().ChannelFlowFilter(id).first()
                if (allChannelIds.isNotEmpty()) {
                    val keys = syncer.database.channelDao().keysForLegacy(id, allChannelIds.toList())
                    // An empty key list saves nothing for that playlist.
                    if (keys.isNotEmpty()) {
                        ChannelPreferences.scopeOf(syncer.keys.dataStore).SaveLockedChannels(id, keys)
                    }
                }
            }
            // This line is reached only after every playlist succeeded. A failure earlier leaves
            // this flag unset, because runCatching ends the block at the first exception.
            ChannelPreferences.scopeOf(syncer.keys.dataStore).SetFirstFlagTrue()
        }
    }
}
