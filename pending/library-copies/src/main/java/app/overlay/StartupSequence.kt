package app.overlay

import androidx.compose.runtime.withFrameMillis

class StartupSequence(
    private val state: TextInputAdapter,
    private val activity: ViewAttachment
) {

    suspend fun run() {
        // Wait for the next frame before listening for handwriting requests.
        withFrameMillis { }
        // Each trigger emission starts stylus handwriting; with no trigger, run returns at once.
        val trigger = state.handwritingTrigger()
        if (trigger != null) {
            trigger.collect(MultiActionHandler(0, activity))
        }
    }
}
