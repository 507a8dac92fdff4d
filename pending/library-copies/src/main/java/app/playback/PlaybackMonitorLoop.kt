/*
 * Claims a stylus or eraser gesture for the owner once it drags past the handwriting slop before
 * the long-press timeout. It then consumes the rest of that pointer's changes on the initial pass,
 * so other handlers do not see the stroke.
 */
package app.playback

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class PlaybackMonitorLoop(
    private val owner: PlaybackOwner
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Finger and mouse gestures are left untouched.
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
            return
        }
        val position = down.position
        val inView = position.x >= 0f && position.x < scope.size.width &&
            position.y >= 0f && position.y < scope.size.height
        // A down outside the bounds is followed on the main pass unless the owner is muted, so
        // other handlers see those events first.
        val pass = if (!owner.muted && !inView) PointerEventPass.Main else PointerEventPass.Initial
        // Follow the pointer until it moves past the slop before the long-press timeout.
        var moved: PointerInputChange? = null
        while (true) {
            val next = scope.awaitPointerEvent(pass).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            } ?: break
            if (next.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) {
                break
            }
            if ((next.position - down.position).getDistance() > scope.viewConfiguration.handwritingSlop) {
                moved = next
                break
            }
        }
        // A tap, a long press or an owner that is not ready leaves the gesture alone.
        if (moved == null || !owner.isReady()) {
            return
        }
        moved.consume()
        // Consume every further change of the same pointer.
        while (true) {
            val next = scope.awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            } ?: return
            next.consume()
        }
    }
}
