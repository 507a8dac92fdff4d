/*
 * Cancels and waits for any previous job, then toggles the controller level between 1 and 0 every
 * 500 ms until cancelled.
 */
package app.overlay

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class BlinkAnimationJob(
    private val label: Job?,
    private val controller: BlinkController
) {
    suspend fun run(): Nothing {
        label?.cancelAndJoin()
        try {
            while (true) {
                controller.level.setLevel(1f)
                delay(500L)
                controller.level.setLevel(0f)
                delay(500L)
            }
        } finally {
            // Leaves the level at 0 when cancellation stops the loop mid-blink.
            controller.level.setLevel(0f)
        }
    }
}
