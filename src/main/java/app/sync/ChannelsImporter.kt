/*
 * Rebuilds a playlist's channel rows from a list of StalkerLive entries. It deletes the stored
 * channels first, then inserts new rows in chunks. Non-blank stream URLs are added to the shared
 * urlSet. Progress is reported after each chunk, and the repository may yield between chunks.
 */
package app.sync

import app.activation.StalkerLive
import app.util.batchSize
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.PlaylistEntity

internal class ChannelsImporter(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val channelsSource: List<StalkerLive>,
    private val replace: Boolean,
    private val urlSet: HashSet<String>,
) {
    suspend fun run() {
        repository.database.channelDao().clear(playlist.id)
        // Counts inserted rows across chunks and feeds sortIndex, so indexes keep source order
        // without restarting per chunk; with 250 channels in chunks of 100, sortIndex runs 0..249
        // and inserted reads 100, 200, 250.
        var inserted = 0
        channelsSource.chunked(batchSize(replace)).forEach { batch ->
            repository.database.channelDao().insertAll(
                batch.map { channel ->
                    if (channel.url.isNotBlank()) urlSet.add(channel.url)
                    ChannelEntity(
                        playlistId = playlist.id,
                        name = channel.name,
                        url = channel.url,
                        logo = channel.icon,
                        groupTitle = "",
                        tvgId = channel.epgChannelId,
                        sortIndex = inserted++,
                    )
                },
            )
            // The reported count is the running total, not the chunk size; 0f and 0.34f are passed
            // unchanged on every call.
            repository.reportProgress(0f, inserted, channelsSource.size, 0.34f)
            repository.yieldBetweenChunks(replace)
        }
    }
}
