package app.playback2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A film or an episode in the shared player, with the player overlay on top. The stream is drawn
 * here; [onStreamChanged] still learns its URL. It starts at [startPositionMs], and its progress is
 * saved for [itemId] of kind [kind] ("movie" or "episode") in playlist [playlistId]. The overlay's
 * status dot follows what the player reports, or [source] before it reports anything.
 */
@Composable
fun PlayerScreen(
    url: String,
    title: String,
    source: MediaSourceHolder,
    onStreamChanged: (String) -> Unit,
    playlistId: Long,
    kind: String,
    itemId: Int,
    startPositionMs: Long,
    onNext: (() -> Unit)?,
    showNext: Boolean,
    onExit: () -> Unit,
) {
    var status by remember(url) { mutableStateOf(source) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        PlaybackUi.PlayerScreen(
            url,
            false,
            Modifier.fillMaxSize(),
            { event: Any? ->
                // A ready stream counts as prepared, which hides the status dot.
                status = when (event) {
                    is ReadyResult -> PreparedSource.INSTANCE
                    is MediaSourceHolder -> event
                    else -> status
                }
            },
            currentComposer,
            0,
        )
        PlayerScreen.VideoPlayer(
            url, title, status, onStreamChanged, playlistId, kind, itemId, startPositionMs, onNext ?: {}, showNext, onExit,
            currentComposer, 0, 0, 0,
        )
    }
}
