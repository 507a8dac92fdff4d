/*
 * Writes the flag into a Compose boolean state. False is written at once; true only after 2500 ms,
 * so a coroutine cancelled during that wait leaves the state unchanged.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedBooleanSetter(
    flag: Boolean,
    state: MutableState<Boolean>
) {
    private val flag: Boolean = flag
    private val state: MutableState<Boolean> = state

    // Clears at once, but sets only after a delay
    suspend operator fun invoke() {
        if (!flag) {
            val vp = ChannelScreens.alpha
            state.value = false
        } else {
            delay(2500)
            val vp2 = ChannelScreens.alpha
            state.value = true
        }
    }
}
