/*
 * Runs the playback monitor loop once for each gesture in the pointer input scope, starting again
 * after every gesture ends.
 */
package app.playback

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class PlaybackStarter(
    private val owner: PlaybackOwner
) {
    suspend fun start(scope: PointerInputScope) {
        scope.awaitEachGesture {
            PlaybackMonitorLoop(owner).run(this)
        }
    }
}
