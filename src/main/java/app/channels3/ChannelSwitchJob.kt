/*
 * Tracks one channel switch across repeated runs: a non-null isSwitchingChannel marks it in
 * flight, and the first run after it clears calls onSwitchFinished if playback is active.
 */
package app.channels3

import com.telrevo.iptvqueen.data.db.ChannelEntity
import K.MutableState
import b0.ActionBlock
import kotlinx.coroutines.delay

// Runs the finish callback once a channel switch has ended while playback is active
@Suppress("unchecked_cast", "unused")
suspend fun ChannelSwitchJob(
    isSwitchingChannel: MutableState<ChannelEntity?>,
    isChannelSwitchInFlight: MutableState<Boolean>,
    isProgrammaticChange: MutableState<Boolean>,
    isSwiping: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    onSwitchFinished: ActionBlock
) {
    if (isSwitchingChannel.value != null) {
        isChannelSwitchInFlight.value = true
    } else if (isChannelSwitchInFlight.value) {
        isChannelSwitchInFlight.value = false

        // The in-flight flag is already cleared here, so programmatic or swipe switches end
        // without the callback.
        if (isProgrammaticChange.value || isSwiping.value) {
            return
        }

        delay(100L)

        // Read only after the 100 ms pause.
        if (isPlaying.value) {
            try {
                onSwitchFinished.requestFocus()
            } catch (_: Throwable) {
            }
        }
    }
}
