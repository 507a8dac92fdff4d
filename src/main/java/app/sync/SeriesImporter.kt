/*
 * Replaces a playlist's stored series with already-built rows. It inserts them in chunks and
 * reports progress after each chunk.
 */
package app.sync

import app.batching.BatchSizes
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity
import kotlin.jvm.internal.Ref

internal class SeriesImporter(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val seriesList: ArrayList<SeriesEntity>,
    private val replaceExisting: Boolean,
) {
    suspend operator fun invoke() {
        val playlistId = playlist.id
        // The old rows are cleared whatever replaceExisting is, so the inserts below never mix
        // with earlier series.
        repository.database.seriesDao().clear(playlistId)
        val counter = Ref.IntRef()
        // BatchSizes picks the chunk size from replaceExisting. With 250 rows and a chunk of 100,
        // the batches are 100, 100 and 50, and the counter reads 100, 200 and 250 after each one.
        val batches =
            seriesList.chunked(BatchSizes.chunkSize(replaceExisting))
        batches.forEach { batchEntries ->
            repository.database.seriesDao().insertAll(batchEntries)
            counter.element += batchEntries.size
            repository.reportProgress(
                0.67f,
                counter.element,
                seriesList.size,
                0.33f,
            )
            repository.notifyProgress(replaceExisting)
        }
    }
}
