/*
 * Turns a list of portal channels into channel rows for one playlist and writes them with a single
 * insertAll call. The counter is shared with the caller and advanced once per channel, so reusing
 * one counter across several batches keeps sortIndex increasing over the whole import.
 */
package app.sync

import app.activation.PortalChannel
import app.activation.PortalLinks
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import kotlin.jvm.internal.Ref

internal class ChannelBatchInserter(
    private val repository: PlaylistRepository,
    private val channelItems: List<PortalChannel>,
    private val playlist: PlaylistEntity,
    private val categoryNames: Map<String, String>,
    private val counter: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // Each channel's cmd goes through PortalLinks.buildUrl with "itv". Genre ids missing from
        // categoryNames get "Uncategorised". With the counter at 5, three channels get sortIndex
        // 5, 6 and 7, and the counter ends at 8.
        repository.database.channelDao().insertAll(
            channelItems.map { channel ->
                ChannelEntity(
                    playlistId = playlist.id,
                    name = channel.name,
                    url =
                        PortalLinks.buildUrl(
                            playlist.id,
                            "itv",
                            channel.cmd,
                            0,
                        ),
                    logo = channel.logo,
                    groupTitle = categoryNames[channel.genreId] ?: "Uncategorised",
                    tvgId = "stalker:${channel.id}",
                    sortIndex = counter.element++,
                )
            },
        )
    }
}
