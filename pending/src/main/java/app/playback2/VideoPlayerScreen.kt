package app.playback2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The film and episode player overlay. The stream itself plays in the shared player: the overlay
 * hands [url] on through [onStreamChanged] and starts at [startPositionMs]; progress is saved for
 * [itemId] of kind [kind] ("movie" or "episode") in playlist [playlistId].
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
    PlayerScreen.VideoPlayer(
        url, title, source, onStreamChanged, playlistId, kind, itemId, startPositionMs, onNext, showNext, onExit,
        currentComposer, 0, 0, 0,
    )
}
