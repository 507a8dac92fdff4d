/*
 * Imports the VOD streams fetched for playlistKey in chunks sized by importBatchSize(adultFlag),
 * each handed to VodChunkImport inside its own Room transaction, with a repository pause after
 * every chunk; exceptions come back in the returned Result.
 */
package app.sync

import androidx.room.withTransaction
import app.activation.XtreamClient
import app.activation.XtreamVod
import app.importing.importBatchSize
import kotlin.jvm.internal.Ref

internal class BatchImportCoroutine(
    private val sessionId: Long,
    private val playlistKey: String,
    private val categoryKey: String,
    private val client: XtreamClient,
    private val repository: PlaylistRepository,
    private val adultFlag: Boolean,
) {
    suspend operator fun invoke() = runCatching {
        // Created once outside the loop so the running count carries on across chunks instead of
        // restarting at each one.
        val counter = Ref.IntRef()
        // Streams are imported in chunks, each chunk in its own transaction.
        (client.fetchVodStreams(playlistKey) as List<XtreamVod>).chunked(importBatchSize(adultFlag)).forEach { arr ->
            repository.database.withTransaction {
                VodChunkImport(
                    repository,
                    arr,
                    sessionId,
                    categoryKey,
                    counter,
                )()
            }
            repository.pauseBetweenBatches(adultFlag)
        }
    }
}
