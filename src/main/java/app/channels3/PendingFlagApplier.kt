/*
 * Applies the flag to a Compose boolean state. When the new value is false and the state is
 * currently true, ChannelScreens.runBlockingTasks(target) runs before the write; otherwise the
 * value is written directly.
 */
package app.channels3

import androidx.compose.runtime.MutableState

class PendingFlagApplier(
    state: MutableState<Boolean>,
    target: b0.p_2,
    flag: Boolean
) {
    private val state: MutableState<Boolean> = state
    private val flag: Boolean = flag
    private val target: b0.p_2 = target

    suspend operator fun invoke() {
        // Clearing a set flag first waits for the target to finish
        if (!flag) {
            val vp = ChannelScreens.alpha
            if (state.value) {
                ChannelScreens.runBlockingTasks(target)
            }
        }
        val vp2 = ChannelScreens.alpha
        state.value = flag
    }
}
