package screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.AppGlobals
import app.epg.flow.ActionCallback
import app.model.ChannelSource
import app.model.ContentPanel
import app.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * True while the first-run panel adds a playlist: the root keeps the panel until the playlist is
 * imported or refused, though its row is stored (and selected) before the import.
 */
val addingFirstPlaylist = mutableStateOf(false)

/**
 * The first-run panel: logo, setup button and footer. Its dialog adds the first playlist; a
 * refused one comes back into the dialog with the server's message.
 */
@Composable
fun FirstRun() {
    val scope = rememberCoroutineScope()
    val repository = remember { AppGlobals.getPlaylists() }
    val dialogOpen = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val refused = remember { mutableStateOf<Playlist?>(null) }
    val onSave = remember {
        { draft: Any? ->
            // The add runs under its own job, so the panel knows when it has ended.
            val adding = Job(scope.coroutineContext[Job])
            addingFirstPlaylist.value = true
            adding.invokeOnCompletion { addingFirstPlaylist.value = false }
            ActionCallback(CoroutineScope(scope.coroutineContext + adding), repository, message, refused, 0).invoke(draft)
            adding.complete()
        }
    }
    val panel = ContentPanel(ChannelSource(refused.value), dialogOpen, onSave, message.value)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        panel.e(t.t_2(this), currentComposer, 0)
    }
}
