package app.series

import androidx.compose.runtime.withFrameNanos

internal class ScopedCleanupCoroutine(
    private val getRemoteCount: K.d0_2,
    private val block: b0.p_2
) {
    /**
     * Runs block at most once, one frame later, and only when the value is not 0.
     */
    suspend operator fun invoke() {
        val firstItemIndex = getRemoteCount.value
        if (firstItemIndex == 0) return
        // Wait one frame before running the block
        withFrameNanos { }
        try {
            this.block.b()
            return
        } catch (throwable: Throwable) {
            // A failing block is ignored
        }
    }
}
