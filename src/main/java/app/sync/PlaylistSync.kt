package app.sync

import com.telrevo.iptvqueen.data.db.PlaylistEntity
import kotlin.jvm.internal.Ref

/** Syncs the channels of a playlist when its URL is not blank. */
internal class PlaylistSync(
    private val url: String,
    private val repository: PlaylistRepository,
    private val playlist: PlaylistEntity,
    private val existingIds: HashSet<Long>,
    private val urlRef: Ref.ObjectRef<String?>,
) {
    suspend operator fun invoke() {
        // A blank URL skips syncing; urlRef.element is read at call time and may be null.
        if (url.isNotBlank()) {
            repository.syncChannels(playlist.id, url, existingIds, urlRef.element, null)
        }
    }
}
