package app

import android.content.Context
import app.activation.HttpSupport
import com.telrevo.iptvqueen.data.db.effectiveUserAgent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Sets the HTTP user-agent from the selected playlist at start; none selected keeps the default. */
class PlaylistUserAgentSync(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedId = AppGlobals.getPrefs().selectedPlaylistId.first()
        if (selectedId == 0L) return
        AppGlobals.getPlaylists().database.playlistDao().byId(selectedId)?.let { playlist ->
            HttpSupport.setUserAgent(playlist.effectiveUserAgent)
        }
    }
}
