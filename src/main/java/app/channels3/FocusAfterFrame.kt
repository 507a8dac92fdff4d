package app.channels3

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * Asks [target] for focus after the next frame, once per frame for up to 12 frames, until a
 * request succeeds: the target may not be attached yet.
 */
internal suspend fun awaitAndRun(target: FocusRequester) {
    repeat(12) {
        withFrameNanos { }
        if (runCatching { target.requestFocus() }.isSuccess) return
    }
}
