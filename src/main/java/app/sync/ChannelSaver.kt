/*
 * Turns a batch of Xtream live channels into channel rows for one playlist and inserts them with a
 * single insertAll call. saveXtreamChannels wraps the starting sort position in a mutable Counter.
 * The private saver numbers each row from that counter in list order and adds non-blank EPG ids to
 * the caller's set. The counter's final value is returned, so the next batch carries on the
 * numbering.
 */
package app.sync

import app.activation.XtreamClient
import app.activation.XtreamLive
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.PlaylistEntity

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
            // A category id missing from categoryNames falls back to "Uncategorised".
            ChannelEntity(
                playlistId = playlist.id,
                name = channel.name,
                url = channelMapper.liveStreamUrl(channel.streamId),
                logo = channel.icon,
                groupTitle = categoryNames[channel.categoryId] ?: "Uncategorised",
                tvgId = epgChannelId,
                sortIndex = counter.value++
            )
        }
    )
}

private data class Counter(var value: Int)

/** Stores one batch of Xtream live channels; returns the sort position after the batch. */
internal suspend fun saveXtreamChannels(
    repository: PlaylistRepository,
    channels: List<XtreamLive>,
    seenTvgIds: HashSet<String>,
    playlist: PlaylistEntity,
    client: XtreamClient,
    categoryNames: Map<String, String>,
    start: Int,
): Int {
    val counter = Counter(start)
    channelSaver(repository, channels, seenTvgIds, playlist, client, categoryNames, counter)
    /**
     * Starting at 5 with three channels gives rows 5, 6 and 7 and returns 8, while an empty batch
     * returns start unchanged.
     */
    return counter.value
}
