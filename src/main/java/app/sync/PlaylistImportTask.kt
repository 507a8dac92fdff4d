/*
 * Fetches series from XtreamClient and stores them in batches. Each batch is saved with
 * SeriesInsertTask inside its own Room transaction. The class form passes its fields through in a
 * shifted order and turns a failed Result into a thrown exception.
 */
package app.sync

import androidx.room.withTransaction
import app.activation.XtreamClient
import app.activation.XtreamSeries
import kotlin.jvm.internal.Ref

internal suspend fun PlaylistImportTask(
    repository: XtreamClient,
    username: String,
    service: PlaylistRepository,
    playlistId: Long,
    provider: String,
    reversed: Boolean,
): kotlin.Result<Unit> {
    return runCatching {
        // One counter serves all batches, so sortIndex keeps rising across them: with batches of
        // 2, the second batch starts at 2.
        val counter = Ref.IntRef()
        val categories = XtreamClient.getSeries(repository, username, null, 2) as List<XtreamSeries>
        // Each batch is stored in its own transaction.
        categories.chunked(app.util.batchSize(reversed)).forEach { batch ->
            service.database.withTransaction {
                SeriesInsertTask(
                    repository = service,
                    seriesList = batch,
                    playlistId = playlistId,
                    categoryKey = provider,
                    sortOrderCounter = counter,
                )
            }
            // This runs once per batch, after that batch's transaction has finished.
            service.onImportFinished(onCleared = reversed)
        }
    }
}

/**
 * Imports the series of one category: [playlistName] is the provider's category id and
 * [categoryId] the category name the rows are stored under.
 */
internal class PlaylistImportTask(
    private val playlistId: Long,
    private val sourceUrl: String?,
    private val playlistName: String,
    private val categoryId: String,
    private val playlist: XtreamClient,
    private val repository: PlaylistRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        // getOrThrow rethrows whatever the runCatching in the function caught.
        PlaylistImportTask(playlist, playlistName, repository, playlistId, categoryId, forceRefresh).getOrThrow()
    }
}
