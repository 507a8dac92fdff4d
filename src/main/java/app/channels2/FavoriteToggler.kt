/*
 * Marks the current channel's favorite key alive or dead in the shared playlists store, based on
 * the result held in favoriteState. Nothing happens when no channel is selected, and a
 * FailedResult that is not dead writes nothing. Both writes run on the IO dispatcher.
 */
package app.channels2

import androidx.compose.runtime.MutableState
import app.AppGlobals
import app.playback2.Alive
import app.playback2.FailedResult
import app.playback2.MediaSourceHolder
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavoriteToggler(
    private val channelState: MutableState<ChannelEntity?>,
    private val favoriteState: MutableState<MediaSourceHolder>,
) {

    suspend fun toggle() {
        val channel = channelState.value ?: return
        when (val value = favoriteState.value) {
            is Alive -> withContext(Dispatchers.IO) {
                AppGlobals.playlists.markAlive(channel.playlistId, channel.favoriteKey)
            }
            is FailedResult -> if (value.dead) {
                withContext(Dispatchers.IO) {
                    AppGlobals.playlists.markDead(channel.playlistId, channel.favoriteKey)
                }
            }
        }
    }
}
