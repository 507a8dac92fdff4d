/*
 * Inserts a batch of VOD streams for one playlist and category in a single insertAll call.
 */
package app.sync

import app.activation.XtreamVod
import com.telrevo.iptvqueen.data.db.VodEntity
import kotlin.jvm.internal.Ref

/** Bulk-insert VOD streams into the database. */
internal class VodInsert(
    private val repository: PlaylistRepository,
    private val items: List<XtreamVod>,
    private val playlistId: Long,
    private val categoryId: String,
    private val indexCounter: Ref.IntRef,
) {
    suspend operator fun invoke() {
        repository.db.vodDao().insertAll(
            items.map {
                // Each row takes the counter's value and then increments it, so with the counter
                // at 5, three items get 5, 6 and 7 and leave it at 8.
                VodEntity(
                    0, playlistId, it.streamId, it.name, it.icon,
                    categoryId, it.extension, it.rating, indexCounter.element++,
                )
            },
        )
    }
}
