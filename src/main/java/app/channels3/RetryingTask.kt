package app.channels3

import androidx.compose.runtime.withFrameNanos
import app.flag.ActionBlock
import app.playback2.PlayerTracks

suspend fun retryingTask(activeTracks: PlayerTracks, onRecovered: ActionBlock) {
    // With no audio tracks, nothing is attempted.
    if (activeTracks.audio.isEmpty()) return
    // one attempt per frame, up to 12 times, until the action stops throwing
    repeat(12) {
        withFrameNanos { }
        // After twelve failures it returns without rethrowing.
        if (runCatching { onRecovered.requestFocus() }.isSuccess) return
    }
}
