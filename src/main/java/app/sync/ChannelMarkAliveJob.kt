/*
 * Marks one channel's stream, identified by streamKey, as alive in the health table, stamped with
 * the current epoch milliseconds.
 */
package app.sync

internal class ChannelMarkAliveJob(
    private val repository: PlaylistRepository,
    private val channelId: Long,
    private val streamKey: String,
) {
    suspend operator fun invoke() {
        repository.database.channelHealthDao().markAlive(
            channelId = channelId,
            streamKey = streamKey,
            now = System.currentTimeMillis(),
        )
    }
}
