package app.sources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ChannelSource
import app.playlist3.ValueUtils

/** The playlist editor as first setup: a draft to start from, the last refusal as its message. */
object SourceEditorKt {
    @JvmStatic
    fun SourceEditor(onSave: Function1<*, *>, message: String?, source: ChannelSource?, composer: Composer, changed: Int) {
        // defaults: bit 1 leaves the playlist out when there is no draft. Back is the dialog's own.
        val draft = source?.draft
        ValueUtils.showPlaylistEditorScreen(
            Modifier, draft, Y3.a_2 { Unit }, true, message, false, @Suppress("UNCHECKED_CAST") (onSave as Function1<Any?, Any?>), composer, 0, if (draft == null) 2 else 0,
        )
    }
}
