package app.playback2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import b0.p_2

suspend fun transportSwitch(
    isTransportMode: MutableState<Boolean>,
    mode: MutableState<OverlayMode>,
    message: MutableState<String?>,
    requester: p_2
) {
    // Transport mode keeps the message; only picture mode clears it.
    if (isTransportMode.value) mode.value = OverlayMode.TRANSPORT
    else {
        mode.value = OverlayMode.PICTURE
        message.value = null
    }
    // wait one frame so the mode is composed before the requester is used; the overlay takes the
    // remote's keys in both modes
    withFrameNanos { }
    // A failure from the requester is ignored so the mode change still holds.
    runCatching { requester.b() }
}
