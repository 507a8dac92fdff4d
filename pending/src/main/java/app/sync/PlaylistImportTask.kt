package app.sync

import androidx.room.withTransaction
import app.activation.XtreamClient
import kotlin.jvm.internal.Ref

internal suspend fun PlaylistImportTask(
    repository: XtreamClient,
    username: String,
    service: PlaylistRepository,
    playlistId: Long,
    provider: String,
    reversed: Boolean,
): Result<Unit> {
    // A failure in any batch stops the remaining ones. Earlier batches stay committed and the
    // error is returned in the Result.
    return runCatching {
        // A single counter for all batches keeps sortOrder unique across the whole import.
        val counter = Ref.IntRef()
        val categories = repository.getCategoryNames(username)
        // Each batch is stored in its own transaction.
        categories.chunked(J4.d_2.e(reversed)).forEach { batch ->
            service.database.withTransaction {
                SeriesInsertTask(
                    repository = service,
                    seriesList = batch,
                    playlistId = playlistId,
                    categoryKey = provider,
                    sortOrderCounter = counter,
                )
            }
            // Called after each batch's transaction has committed.
            service.onImportFinished(onCleared = reversed)
        }
    }
}
