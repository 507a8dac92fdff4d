package app.channels3

import app.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Marks the group as a favourite category of the playlist, or unmarks it. */
class ErrorDetails(
    private val playlistId: Long,
    private val group: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppGlobals.getPlaylists().toggleFavoriteCategory(playlistId, group)
    }
}
