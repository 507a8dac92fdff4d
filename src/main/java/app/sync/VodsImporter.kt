/*
 * Replaces a playlist's VOD rows by clearing them and inserting the given entities in chunks.
 * Progress is reported after each chunk, and the repository may yield between chunks.
 */
package app.sync

import app.util.batchSize
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.VodEntity

internal class VodsImporter(
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val vods: ArrayList<VodEntity>,
    private val replace: Boolean,
) {
    suspend fun run() {
        repository.database.vodDao().clear(playlist.id)
        var inserted = 0
        for (batch in vods.chunked(batchSize(replace))) {
            repository.database.vodDao().insertAll(batch)
            inserted += batch.size
            // The 0.34f and 0.33f values are passed unchanged with the running total; after chunks
            // of 100 from 150 VODs, inserted reads 100, then 150.
            repository.reportProgress(0.34f, inserted, vods.size, 0.33f)
            repository.yieldBetweenChunks(replace)
        }
    }
}
