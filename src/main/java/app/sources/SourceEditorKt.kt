package app.sources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ChannelSource
import app.playlist3.showPlaylistEditorScreen
import composable.composeWith

/** The playlist editor as first setup: a draft to start from, the last refusal as its message. */
object SourceEditorKt {
    @JvmStatic
    fun SourceEditor(onSave: Function1<*, *>, message: String?, source: ChannelSource?, composer: Composer, changed: Int) =
        composeWith(composer) {
            @Suppress("UNCHECKED_CAST")
            showPlaylistEditorScreen(
                modifier = Modifier,
                playlist = source?.draft,
                onBack = null,
                firstSetup = true,
                message = message,
                onSave = onSave as (app.model.Playlist) -> Unit,
            )
        }
}
