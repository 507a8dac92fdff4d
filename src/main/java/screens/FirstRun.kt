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
    val onSave = remember { ActionCallback(scope, repository, message, refused, 0) }
    val panel = ContentPanel(ChannelSource(refused.value), dialogOpen, onSave, message.value)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        panel.e(t.t_2(this), currentComposer, 0)
    }
}
