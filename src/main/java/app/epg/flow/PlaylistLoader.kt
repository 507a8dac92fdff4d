/*
 * Converts a playlist to an entity and adds it to the repository, clearing the message state first
 * and, on rejection, putting the source playlist back into the result state with the rejection
 * message.
 */
package app.epg.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as d0_2
import app.model.Playlist
import app.sync.AddedResult
import app.sync.Idle
import app.sync.PlaylistRepository
import app.sync.RejectedResult
import util.BooleanBoxing
import util.ValueUtils

/**
 * Adds the given playlist to the repository, updating the message and
 * result states from the outcome.
 */
class PlaylistLoader(
    private val repository: PlaylistRepository,
    private val playlistSource: Playlist,
    private val loadingState: d0_2<String?>,
    private val resultState: d0_2<Playlist?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the class run as a suspend block on a scope; the scope argument itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        loadingState.value = null
        BooleanBoxing.loading = true
        val entity = ValueUtils.toEntity(playlistSource)
        when (val result = repository.addPlaylist(entity)) {
            is AddedResult -> {
                resultState.value = null
            }
            // An Idle outcome leaves both states and the loading flag as they are.
            Idle -> {
                // no-op
            }
            is RejectedResult -> {
                if (BooleanBoxing.loading) {
                    BooleanBoxing.loading = false
                }
                resultState.value = playlistSource
                loadingState.value = result.message
            }
        }
    }
}
