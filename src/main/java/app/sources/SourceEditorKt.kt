/*
 * Shows the playlist editor in first-setup mode with no back action. While the import progress is
 * not null, a full-screen cover is laid over the editor. The collected progress decides both
 * whether the cover exists and the value ShowMessage displays. Once the flow returns to null, the
 * cover leaves composition.
 */
package app.sources

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.model.ChannelSource
import app.playlist3.showPlaylistEditorScreen
import app.sync.PlaylistRepository
import app.ui.compose.ShowMessage
import com.telrevo.iptvqueen.R
import composable.composeWith

/**
 * The playlist editor as first setup: a draft to start from, the last refusal as its message.
 * While the saved playlist is imported, its progress covers the editor and holds the focus.
 */
object SourceEditorKt {
    @JvmStatic
    fun SourceEditor(onSave: Function1<*, *>, message: String?, source: ChannelSource?, composer: Composer, changed: Int) =
        composeWith(composer) {
            // importProgress is one companion flow written by every import, so any running import
            // brings up the cover, not only the one this editor started.
            val progress by PlaylistRepository.importProgress.collectAsState()
            Box {
                @Suppress("UNCHECKED_CAST")
                showPlaylistEditorScreen(
                    modifier = Modifier,
                    playlist = source?.draft,
                    onBack = null,
                    firstSetup = true,
                    message = message,
                    onSave = onSave as (app.model.Playlist) -> Unit,
                )
                // Copied to a local val so the null check can smart-cast; the delegated property
                // cannot be smart-cast.
                val current = progress
                if (current != null) {
                    // remember sits inside the if, so a new requester is created each time the
                    // cover appears and dropped when it goes.
                    val focus = remember { FocusRequester() }
                    // Drawn after the editor in the same Box, this black layer sits on top of it.
                    // Being focusable with the requester lets it pull focus away from the editor's
                    // fields.
                    Box(Modifier.fillMaxSize().background(Color.Black).focusRequester(focus).focusable()) {
                        ShowMessage(stringResource(R.string.live_loading_channels), current, currentComposer, 0, 0)
                    }
                    // Keyed on Unit, the request runs once each time the cover enters composition.
                    // runCatching swallows any exception requestFocus throws, such as when the
                    // requester is not yet attached.
                    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
                }
            }
        }
}
