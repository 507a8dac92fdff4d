package app.sync

import app.activation.XtreamClient
import app.activation.XtreamLive
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.PlaylistEntity

/**
 * Post-increment: with the counter at 5, three channels get orders 5, 6 and 7 and the counter ends
 * at 8, so the next batch carries on the sequence.
 */
private suspend fun channelSaver(
    repository: PlaylistRepository,
    channels: List<XtreamLive>,
    seenUrls: HashSet<String>,
    playlist: PlaylistEntity,
    channelMapper: XtreamClient,
    categoryNames: Map<String, String>,
    counter: Counter
) {
    repository.database.channelDao().insertAll(
        channels.map { channel ->
            val epgChannelId = channel.epgChannelId
            // Only non-blank EPG ids are recorded; the channel keeps the id as given.
            if (epgChannelId.isNotBlank()) {
                seenUrls.add(epgChannelId)
            }
            ChannelEntity(
                playlistId = playlist.id,
                name = channel.name,
                url = channelMapper.liveStreamUrl(channel.streamId),
                logoUrl = channel.icon,
                groupTitle = categoryNames[channel.categoryId] ?: "Uncategorised",
                tvgId = epgChannelId,
                order = counter.value++
            )
        }
    )
}

private data class Counter(var value: Int)
