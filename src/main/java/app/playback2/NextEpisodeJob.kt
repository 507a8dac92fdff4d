package app.playback2

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class NextEpisodeJob(
    val episodeState: androidx.compose.runtime.MutableState<EpisodeState>,
    val onComplete: androidx.compose.ui.focus.FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before waiting a frame unless the state is NEXT_EPISODE, so no focus change
        // happens otherwise.
        if (episodeState.value != EpisodeState.NEXT_EPISODE) return
        // wait for the next frame so the target is laid out before focusing it
        withFrameNanos { }
        // A failed focus request is swallowed.
        runCatching { onComplete.requestFocus() }
    }
}
